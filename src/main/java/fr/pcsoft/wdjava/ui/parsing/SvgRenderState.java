/*
 * Per-node drawing state: the resolved style, two reusable anti-aliased paints set in the
 * constructor to fill and to stroke, and a flag for each saying whether it is used.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Paint;

/**
 * What the SVG renderer draws the current node with: its style (inherited and own) and the fill
 * and stroke paints made from it.
 */
final class SvgRenderState {

	StyleState style;
	boolean fillEnabled;
	boolean strokeEnabled;
	final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	SvgRenderState() {
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
	}
}
