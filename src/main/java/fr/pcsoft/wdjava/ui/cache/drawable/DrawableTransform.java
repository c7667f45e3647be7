package fr.pcsoft.wdjava.ui.cache.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Interface de transformation d'un bitmap
 * 
 */
public interface DrawableTransform {
	/**
	 * Appliquer une transformation à un bitmap
	 *
	 * @param source
	 *            Bitmap source
	 * @return Drawable de destination
	 */
	public Drawable transform(Bitmap source);
}
