/*
 * Each method asks the platform to build a Drawable from one source, and gives null when it
 * cannot.
 */
package fr.pcsoft.wdjava.ui.cache.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.file.FileNameUtils;

/**
 * The drawables shown in place of an image that the image cache's decoders (bitmaps, SVG) could
 * not read: the one the platform makes itself from the resource, file or bytes (an XML drawable
 * such as a selector, a shape, a nine-patch...); null when there is none.
 */
public final class PlaceholderDrawables
{
	private PlaceholderDrawables()
	{
	}

	public static Drawable forResource(int id)
	{
		try
		{
			Resources res = AppContext.getInstance().getResources();
			return res.getDrawable(id, AppContext.getInstance().getContext().getTheme());
		}
		catch (RuntimeException e)
		{
			// Any runtime failure, such as an unknown resource id or a missing context, ends in
			// null.
			return null;
		}
	}

	public static Drawable forPath(String chemin)
	{
		File fichier = FileNameUtils.getFile(chemin);
		// Only an existing regular file is read; createFromPath itself gives null for data it
		// cannot decode.
		return fichier.isFile() ? Drawable.createFromPath(fichier.getPath()) : null;
	}

	public static Drawable forBytes(byte[] octets)
	{
		return Drawable.createFromStream(new ByteArrayInputStream(octets), null);
	}
}
