/*
 * Builds Android resource names from file paths; the file-name part keeps only a-z, 0-9 and '_'.
 */
package fr.pcsoft.wdjava.core;

import java.util.Locale;

/**
 * Names of application files as Android resource names.
 */
public final class NameConverter
{
	private NameConverter()
	{
	}

	/**
	 * The resource name of a file: its name (without directory) in lower case, each character that
	 * a resource name cannot hold made '_', the prefix in front (or '_' when it would start with a
	 * digit).
	 */
	public static String toResourceName(String nomFichier, String prefixe)
	{
		// Either separator counts; with none, lastIndexOf gives -1 and the whole name is kept.
		String nom = nomFichier.substring(Math.max(nomFichier.lastIndexOf('/'), nomFichier.lastIndexOf('\\')) + 1).toLowerCase(Locale.ROOT);
		StringBuilder sb = new StringBuilder(prefixe != null ? prefixe : "");
		for (char c : nom.toCharArray())
		{
			sb.append((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' ? c : '_');
		}
		if (sb.length() > 0 && Character.isDigit(sb.charAt(0)))
		{
			// Example: "2x.png" with no prefix gives "2x_png", then "_2x_png"; the test also sees
			// the prefix's first character.
			sb.insert(0, '_');
		}
		return sb.toString();
	}
}
