package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.parsing.SvgDocument;

/**
 * Finds the image a generated path names: a file of the project registered with
 * ajouterFichierAssocie (a drawable, or an SVG in raw drawn by the SVG parser), or a
 * file on the device.
 */
public final class WDImageRessource
{
	private WDImageRessource()
	{
	}

	/**
	 * The resource id of a project image: the path as given, then without its "@dpi..." density
	 * suffix, then without its "?options"; 0 when the project has no such file.
	 */
	public static int getIdRessource(String chemin)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet == null || chemin == null || chemin.isEmpty())
		{
			return 0;
		}
		String sansDensite = chemin.replaceAll("(?i)@dpi[0-9a-z]+(?=\\.)", "");
		for (String essai : new String[] {chemin, sansDensite, sansOptions(chemin), sansOptions(sansDensite)})
		{
			int id = projet.getIdFichierAssocie(essai);
			if (id != 0)
			{
				return id;
			}
		}
		return 0;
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
		int id = getIdRessource(chemin);
		if (id != 0)
		{
			try
			{
				Resources res = context.getResources();
				if ("raw".equals(res.getResourceTypeName(id)))
				{
					return SvgDocument.loadFromResourceId(id);
				}
				return res.getDrawable(id, context.getTheme());
			}
			catch (Resources.NotFoundException e)
			{
				return null;
			}
		}
		if (chemin != null && !chemin.isEmpty() && new File(chemin).isFile())
		{
			Bitmap bitmap = BitmapFactory.decodeFile(chemin);
			return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
		}
		return null;
	}
}
