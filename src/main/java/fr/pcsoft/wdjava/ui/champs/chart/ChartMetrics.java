/*
 * Two spacing constants for chart labels, converted from dp to pixels once by DisplayUtils when
 * the class is first loaded.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Distances of the chart drawing, in pixels.
 */
public final class ChartMetrics
{
	/** Between a ring and its labels. */
	public static final int labelDistance = DisplayUtils.convertToPixels(8, DisplayUtils.UNIT_DP);
	/** Around the text of a label. */
	public static final int labelPadding = DisplayUtils.convertToPixels(2, DisplayUtils.UNIT_DP);

	private ChartMetrics()
	{
	}
}
