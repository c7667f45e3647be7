package fr.pcsoft.wdjava.ui.cache;

import android.graphics.drawable.Drawable;

/**
 * Classe de tache de création d'image associée à un tableau de bytes.
 */
public class ByteArrayDrawableTask extends DrawableTask
{
	/**
	 * Tableau de bytes représentant l'image à créer.
	 */
	private byte[] data = null;

	/**
	 * Constructeur de ByteArrayDrawableTask
	 *
	 * @param value Tableau à utiliser comme image.
	 * @param opts Options de décodage.
	 */
	public ByteArrayDrawableTask(byte[] value, DecodeOptions opts)
	{
		this.data = value;
		cache = opts;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKey()
	{
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable call() throws Exception
	{
		return ImageLoader.loadDrawableFromBytes(data,cache);
	}

}
