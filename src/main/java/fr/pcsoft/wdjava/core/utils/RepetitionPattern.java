/*
 * Parses cron-like field texts into sorted sets of allowed values, one TreeSet per field, indexed
 * 1 to 5 so the field number reads MIN and MAX directly. Each comma part is a star, a number, a
 * range or a step. Numbers are checked against the field's bounds, and a bad one throws
 * ParseException with the part's offset.
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.ParseException;
import java.util.Set;
import java.util.TreeSet;

/**
 * The values that the fields of a custom repetition take (1 minute, 2 hour, 3 day of the month,
 * 4 month, 5 day of the week), each written as "*", a list "a,b", a range "a-b" or a step "x/n";
 * a field with a step holds COMPLEX, and the caller reads its step from the text.
 */
public final class RepetitionPattern
{
	/** Marks a field whose values are given by a step. */
	public static final int COMPLEX = 99;

	/**
	 * Index 0 is unused. MIN and MAX give each field's inclusive bounds, so "*" on field 5 means 1
	 * to 7.
	 */
	private static final int[] MIN = { 0, 0, 0, 1, 1, 1 };
	private static final int[] MAX = { 0, 59, 23, 31, 12, 7 };

	/**
	 * Also indexed by field number, so slot 0 is never filled.
	 */
	private final Set<Integer>[] valeurs = new Set[6];

	/**
	 * Reads the texts of the fields 1 to 5 (index 0 to 4); an empty or null text gives no values.
	 */
	public RepetitionPattern(String... champs) throws ParseException
	{
		// Texts past the fifth are ignored, and when there are fewer than five the remaining
		// fields stay null.
		for (int champ = 1; champ <= 5 && champ <= champs.length; champ++)
		{
			String texte = champs[champ - 1];
			if (texte != null && !texte.trim().isEmpty())
			{
				valeurs[champ] = lire(texte.trim(), champ);
			}
		}
	}

	/**
	 * The values of a field (1 to 5), null when it has none.
	 */
	public Set<Integer> getValues(int champ)
	{
		return champ >= 1 && champ <= 5 ? valeurs[champ] : null;
	}

	private static Set<Integer> lire(String texte, int champ) throws ParseException
	{
		Set<Integer> resultat = new TreeSet<>();
		int position = 0;
		for (String partie : texte.split(","))
		{
			partie = partie.trim();
			if (partie.contains("/"))
			{
				// Only the marker is added and the step's numbers are not checked; other parts of
				// the same text still add their values.
				resultat.add(COMPLEX);
			}
			else if (partie.equals("*"))
			{
				ajouter(resultat, MIN[champ], MAX[champ]);
			}
			else
			{
				// Searching from index 1 keeps a leading minus in the number, so "-3" is read as
				// -3 and rejected by the bounds check.
				int tiret = partie.indexOf('-', 1);
				int debut = nombre(tiret < 0 ? partie : partie.substring(0, tiret), champ, position);
				// Example on field 1: "1-5,10" gives {1,2,3,4,5,10}. A reversed range such as
				// "10-5" adds nothing, because the loop in ajouter never runs.
				int fin = tiret < 0 ? debut : nombre(partie.substring(tiret + 1), champ, position);
				ajouter(resultat, debut, fin);
			}
			// Advances by the trimmed part plus its comma. In "5,70" on field 1, "70" starts at 2
			// and is outside 0 to 59, so the result is ParseException("70", 2).
			position += partie.length() + 1;
		}
		return resultat;
	}

	private static void ajouter(Set<Integer> resultat, int debut, int fin)
	{
		for (int v = debut; v <= fin; v++)
		{
			resultat.add(v);
		}
	}

	private static int nombre(String texte, int champ, int position) throws ParseException
	{
		try
		{
			int v = Integer.parseInt(texte.trim());
			if (v >= MIN[champ] && v <= MAX[champ])
			{
				return v;
			}
		}
		catch (NumberFormatException e)
		{
			// erreur ci-dessous
		}
		// Reached both for text that is not an integer and for a value outside the field's bounds.
		throw new ParseException(texte, position);
	}
}
