/*
 * Makes one pass over the SQL, character by character, tracking whether it is inside a quoted text
 * or name, and collects the brace contents found outside them.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parameters {Nom} of a query's SQL code (written {Nom#rang} by the project's queries),
 * outside its quoted texts and names.
 */
public final class SqlParameterParser
{
	private SqlParameterParser()
	{
	}

	/**
	 * The names of the parameters, each once, in the order they first appear.
	 */
	public static String[] getParameterNames(String sql)
	{
		List<String> noms = new ArrayList<>();
		// Holds the opening quote character, or 0 outside quotes. Only the same character closes
		// it, so a ' inside "..." stays text; a doubled '' closes and reopens at once.
		char cite = 0;
		for (int i = 0; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (cite != 0)
			{
				cite = c == cite ? 0 : cite;
			}
			else if (c == '\'' || c == '"')
			{
				cite = c;
			}
			else if (c == '{')
			{
				int fin = sql.indexOf('}', i);
				// A brace that is never closed ends the scan; names found before it are kept.
				if (fin < 0)
				{
					break;
				}
				// A trailing #rank is dropped, so {Nom#2} and {Nom} both give Nom and count once.
				String nom = sql.substring(i + 1, fin).replaceFirst("#\\d+$", "").trim();
				if (!nom.isEmpty() && !noms.contains(nom))
				{
					noms.add(nom);
				}
				// Skips to the closing brace; the loop's i++ then moves past it.
				i = fin;
			}
		}
		return noms.toArray(new String[0]);
	}
}
