package fr.pcsoft.wdjava.ui.cache.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Wrapper de bitmap
 * 
 */
public class SizedTransform implements DrawableTransform {
	private long byteSize = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable transform(final Bitmap pSrc){
		return new SizedBitmapDrawable(pSrc,byteSize);
	}

	/**
	 * Constructeur
	 *
	 * @param pSize
	 *            Taille en octets du bitmap géré
	 */
	public SizedTransform(long pSize) {
		byteSize=pSize;
	}
}
