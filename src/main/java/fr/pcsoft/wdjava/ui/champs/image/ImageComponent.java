/*
 * An ImageView whose release drops its drawable reference by setting it to null; the view stays
 * usable and can take a new image.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view of an image field: an ImageView that lets its image go when the field is released.
 */
public class ImageComponent extends ImageView
{
	public ImageComponent(Context context)
	{
		super(context);
	}

	/**
	 * Lets the image and what the view holds go.
	 */
	public void release()
	{
		setImageDrawable(null);
	}
}
