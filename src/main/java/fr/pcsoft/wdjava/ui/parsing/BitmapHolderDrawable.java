package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * This drawable contains the image of a rasterized SVG
 * of a given dimension. It behaves exactly like a
 * BitmapDrawable, but encapsulates the SVG rasterization engine.
 */
public final class BitmapHolderDrawable extends BitmapDrawable {

	/**
	 * Build a BitmapDrawable containing the rasterized image of the given
	 * SvgDocument.
	 *
	 * @param document
	 *            Document to render.
	 * @param width
	 *            The width of the bitmap.
	 * @param height
	 *            The height of the bitmap.
	 */
	public BitmapHolderDrawable(SvgDocument document, int width, int height) {
		super(
			AppContext.getInstance().getResources(),
			SvgBitmapRenderer.renderBitmap(document, width, height));
	}

	/**
	 * Free resources.
	 */
	public final void recycle() {
		Bitmap b = getBitmap();
		if (b != null) {
			b.recycle();
		}
	}

}
