/*
 * Turns an image path into a Drawable. getNomRessource tries the path and three trimmed forms of
 * it against ResourceLocator and returns the first one with a positive id. getDrawable loads that
 * name through ImageLoader, or else loads the path itself when FileNameUtils finds a regular file
 * there. Both methods are static and keep no state.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.resources.ResourceLocator;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.ui.cache.ImageLoader;

/**
 * Finds the image a generated path names and loads it through the image cache (ImageLoader): a
 * file of the project registered with ajouterFichierAssocie (ResourceLocator: a drawable, or an
 * SVG in raw drawn by the SVG parser), or a file on the device.
 */
public final class WDImageRessource
{
	/**
	 * Private constructor: the class only holds static methods.
	 */
	private WDImageRessource()
	{
	}

	/**
	 * The name a project image is registered under: the path as given, then without its
	 * "@dpi..." density suffix, then without its "?options"; null when the project has no such
	 * file.
	 */
	public static String getNomRessource(String chemin)
	{
		if (chemin == null || chemin.isEmpty())
		{
			return null;
		}
		String sansDensite = chemin.replaceAll("(?i)@dpi[0-9a-z]+(?=\\.)", "");
		// The exact path is tried first; the last try strips both the density suffix and the
		// options.
		for (String essai : new String[] {chemin, sansDensite, sansOptions(chemin), sansOptions(sansDensite)})
		{
			if (ResourceLocator.getResourceId(essai) > 0)
			{
				return essai;
			}
		}
		return null;
	}

	private static String sansOptions(String chemin)
	{
		int i = chemin.indexOf('?');
		return i < 0 ? chemin : chemin.substring(0, i);
	}

	/**
	 * The drawable of an image path, or null when it names nothing.
	 */
	public static Drawable getDrawable(Context context, String chemin)
	{
		String nom = getNomRessource(chemin);
		if (nom != null)
		{
			return ImageLoader.loadDrawable(nom);
		}
		if (chemin != null && !chemin.isEmpty() && FileNameUtils.getFile(chemin).isFile())
		{
			return ImageLoader.loadDrawable(chemin);
		}
		return null;
	}
}
