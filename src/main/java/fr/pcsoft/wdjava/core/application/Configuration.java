/*
 * Reads typed values from the application's manifest meta-data through one lookup, lire. lire
 * builds the key "SECTION.key" and returns null when there is no context, no meta-data or no such
 * key. Each getValue overload then converts the raw value to its own type or falls back to the
 * default.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's configuration: values declared as meta-data of the application in its manifest,
 * named "SECTION.key" (e.g. BUILD.numero). A value that is not declared gives the default.
 */
public final class Configuration
{
	private Configuration()
	{
	}

	public static int getValue(ConfigSection section, String key, int defaut)
	{
		Object valeur = lire(section, key);
		// Meta-data numbers arrive as Integer or Float objects; a float is truncated, so 2.9 gives
		// 2.
		if (valeur instanceof Number)
		{
			return ((Number) valeur).intValue();
		}
		if (valeur != null)
		{
			try
			{
				// A text value is trimmed and then parsed, so " 42 " gives 42 and "4x" gives the
				// default.
				return Integer.parseInt(valeur.toString().trim());
			}
			catch (NumberFormatException e)
			{
				return defaut;
			}
		}
		return defaut;
	}

	public static String getValue(ConfigSection section, String key, String defaut)
	{
		Object valeur = lire(section, key);
		return valeur != null ? valeur.toString() : defaut;
	}

	public static boolean getValue(ConfigSection section, String key, boolean defaut)
	{
		Object valeur = lire(section, key);
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur;
		}
		// A present text other than "true" gives false rather than the default.
		return valeur != null ? Boolean.parseBoolean(valeur.toString().trim()) : defaut;
	}

	private static Object lire(ConfigSection section, String key)
	{
		Context context = AppContext.getInstance().getContext();
		// Before the launcher sets the context, every key reads as absent, so each getter returns
		// its default.
		if (context == null)
		{
			return null;
		}
		try
		{
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			return metaData != null ? metaData.get(section.name() + "." + key) : null;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}
}
