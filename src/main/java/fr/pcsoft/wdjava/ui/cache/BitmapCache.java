package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.Cache;

/**
 * Cache mémoire des images bitmap pour l'utilisation par les composants fenêtres de l'application
 *
 */
final class BitmapCache extends KeyedCache<Bitmap> {

	@Override
	protected Cache<String,Bitmap> createCache() {
		return new BitmapLruCache(this,(1024 * 1024) * 10);
	}
}
