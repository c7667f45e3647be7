package fr.pcsoft.wdjava.core.utils;

import android.net.Uri;

import java.io.File;

/**
 * Helpers between the application and Android.
 */
public final class WDAppUtils
{
	private WDAppUtils()
	{
	}

	/**
	 * The URI of a file.
	 */
	public static Uri getUriForFile(File fichier)
	{
		return Uri.fromFile(fichier);
	}
}
