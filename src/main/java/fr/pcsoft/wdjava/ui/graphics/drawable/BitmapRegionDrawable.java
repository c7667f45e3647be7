/*
 * Draws the m_source rectangle of one bitmap into the drawable's bounds, using a filtering Paint.
 * Alpha and colour-filter changes go to that Paint. setSourceRect moves the window over the bitmap
 * and asks for a redraw.
 */
package fr.pcsoft.wdjava.ui.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One region of a bitmap (a picto of a sheet of pictos) drawn scaled to the drawable's bounds.
 */
public class BitmapRegionDrawable extends Drawable
{
	private final Bitmap m_bitmap;
	private final Rect m_source;
	private final Paint m_paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public BitmapRegionDrawable(Bitmap bitmap)
	{
		m_bitmap = bitmap;
		// Starts with the whole bitmap as its region, so a drawable whose region is never set
		// shows all of it.
		m_source = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	/**
	 * The region of the bitmap to draw, in its pixels.
	 */
	public void setSourceRect(int gauche, int haut, int droite, int bas)
	{
		m_source.set(gauche, haut, droite, bas);
		invalidateSelf();
	}

	/**
	 * Drawn width over the region's width.
	 */
	public float getScale()
	{
		// Example: bounds 48 wide over a region 16 wide give 3.0. A zero-wide region returns 1
		// instead of dividing by zero.
		return m_source.width() == 0 ? 1 : getBounds().width() / (float) m_source.width();
	}

	@Override
	public int getIntrinsicWidth()
	{
		// Before bounds are set, the region's size is reported; once they are set, the bounds'
		// size is.
		return getBounds().isEmpty() ? m_source.width() : getBounds().width();
	}

	@Override
	public int getIntrinsicHeight()
	{
		return getBounds().isEmpty() ? m_source.height() : getBounds().height();
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(m_bitmap, m_source, getBounds(), m_paint);
	}

	@Override
	public void setAlpha(int alpha)
	{
		m_paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter filtre)
	{
		m_paint.setColorFilter(filtre);
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
