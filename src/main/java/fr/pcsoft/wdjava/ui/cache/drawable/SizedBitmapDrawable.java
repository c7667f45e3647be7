/*
 * Unpacks a width and a height from one long at construction and reports them as the intrinsic
 * size in place of the bitmap's.
 */
package fr.pcsoft.wdjava.ui.cache.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A bitmap drawable that reports a given size instead of the bitmap's: with no size it reports
 * none, so that the view it is shown in stretches it to its own size (an image fitted to its
 * field).
 */
public class SizedBitmapDrawable extends BitmapDrawable
{
	private final int m_largeur;
	private final int m_hauteur;

	public SizedBitmapDrawable(Bitmap image)
	{
		this(image, 0);
	}

	/**
	 * @param taille the size to report, the width in the high 32 bits and the height in the low
	 *        ones (0: none)
	 */
	public SizedBitmapDrawable(Bitmap image, long taille)
	{
		super(AppContext.getInstance().getResources(), image);
		// For example, (300L << 32) | 200 reports 300 by 200; a size of 0 reports -1 on both
		// sides, meaning no intrinsic size.
		m_largeur = taille == 0 ? -1 : (int) (taille >>> 32);
		m_hauteur = taille == 0 ? -1 : (int) taille;
	}

	@Override
	public int getIntrinsicWidth()
	{
		return m_largeur;
	}

	@Override
	public int getIntrinsicHeight()
	{
		return m_hauteur;
	}
}
