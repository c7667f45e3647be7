/*
 * Plays a recorded Picture into whatever bounds the drawable has, so the drawing scales with those
 * bounds instead of keeping its recorded size.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;

/**
 * A rendered SVG document: the recorded drawing, scaled to the bounds it is drawn in.
 */
public final class SvgDrawable extends PictureDrawable {

	SvgDrawable(Picture picture) {
		super(picture);
	}

	@Override
	public void draw(Canvas canvas) {
		Picture picture = getPicture();
		Rect bounds = getBounds();
		// Nothing is drawn when there is no picture or while the bounds are empty.
		if (picture != null && !bounds.isEmpty()) {
			canvas.drawPicture(picture, bounds);
		}
	}
}
