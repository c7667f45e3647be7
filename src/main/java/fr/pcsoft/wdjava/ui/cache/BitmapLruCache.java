/*
 * Bounds a string-keyed LRU bitmap cache by the bitmaps' pixel bytes rather than by entry count,
 * and keeps a link to the owning BitmapCache.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.LruCache;

class BitmapLruCache extends LruCache<String,Bitmap> {
	final BitmapCache owner;

	BitmapLruCache(BitmapCache pOwner,int pSize) {
		super(pSize);
		owner=pOwner;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int sizeOf(final String key,final Bitmap value) {
		// A null value counts as zero bytes.
		return (value!=null ? (value.getRowBytes() * value.getHeight()) : 0);
	}

}
