/*
 * Loads a drawable from a string through ImageLoader with the given decode options. The same
 * string is returned as the cache key, unlike the byte-array task, whose key is null.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.drawable.Drawable;

public class StringDrawableTask extends DrawableTask
{
	private String key = null;

	public StringDrawableTask(String value, DecodeOptions opts)
	{
		this.key = value;
		cache = opts;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKey()
	{
		return key;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable call() throws Exception
	{
		return ImageLoader.loadDrawableWithOptions(key,cache);
	}

}
