/*
 * Maps a Locale to its position in the LANGUES table, and splits "ll-CC" texts into their two
 * parts. Both are static functions, and the only state they share is the constant table.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Locale;

/**
 * Language codes: a language's primary language identifier as the Windows language ids number
 * them (French 12, English 9, …).
 */
public final class LocaleCodes
{
	/**
	 * The position in the array is the code, so an entry must never move. Index 0 is empty and the
	 * search skips it, which makes 0 the "no code" answer.
	 */
	private static final String[] LANGUES = {
		"", "ar", "bg", "ca", "zh", "cs", "da", "de", "el", "en", "es", "fi", "fr", "he", "hu", "is", "it",
		"ja", "ko", "nl", "no", "pl", "pt", "rm", "ro", "ru", "hr", "sk", "sq", "sv", "th", "tr", "ur", "id",
		"uk", "be", "sl", "et", "lv", "lt", "tg", "fa", "vi", "hy", "az", "eu"
	};

	private LocaleCodes()
	{
	}

	/**
	 * The code of the locale's language, or 0 when it has none here.
	 */
	public static int toLanguageCode(Locale locale)
	{
		String langue = locale.getLanguage();
		// Older ISO codes that Locale.getLanguage() can return are brought to the forms the table
		// holds. Both nb and nn count as "no", so they get the same code.
		if (langue.equals("iw"))
		{
			langue = "he";
		}
		else if (langue.equals("in"))
		{
			langue = "id";
		}
		else if (langue.equals("nb") || langue.equals("nn"))
		{
			langue = "no";
		}
		// Example: Locale.FRENCH gives "fr", which is found at index 12.
		for (int i = 1; i < LANGUES.length; i++)
		{
			if (LANGUES[i].equals(langue))
			{
				return i;
			}
		}
		return 0;
	}

	/**
	 * A locale written "ll-CC" or "ll_CC" as its language and its country ({"fr", "FR"}), null
	 * when it is not written so.
	 */
	public static String[] parse(String locale)
	{
		String[] parties = locale == null ? new String[0] : locale.trim().split("[-_]");
		// Examples: "fr_FR" gives {"fr","FR"} and " en-us " gives {"en","US"}. "fr" (one part),
		// "zh-Hant-TW" (three parts) and null (no parts) give null.
		if (parties.length != 2 || !parties[0].matches("[a-zA-Z]{2,3}") || !parties[1].matches("[a-zA-Z]{2}"))
		{
			return null;
		}
		return new String[] { parties[0].toLowerCase(Locale.ROOT), parties[1].toUpperCase(Locale.ROOT) };
	}
}
