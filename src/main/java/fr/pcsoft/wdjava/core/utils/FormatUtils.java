/*
 * Each date or time form is turned into a LocalDateTime and written by ecrire. ecrire reads the
 * format from left to right, replaces each known token with a zero-padded field and copies every
 * other character. Durations have their own loop because their hours go past 24.
 */
package fr.pcsoft.wdjava.core.utils;

import java.time.LocalDateTime;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Dates, times and durations written with a WL format: AAAA and AA the year, MM the month (the
 * minutes after HH), JJ the day, HH the hours, SS the seconds, CCC the milliseconds.
 */
public final class FormatUtils
{
	private FormatUtils()
	{
	}

	public static String format(WDDate date, String format)
	{
		// A date alone is written at midnight, so the time fields give zeros.
		return ecrire(LocalDateTime.of(date.getLocalDate(), java.time.LocalTime.MIDNIGHT), format);
	}

	public static String format(WDDateHeure dateHeure, String format)
	{
		LocalDateTime valeur = WDDateHeure.versLocalDateTime(dateHeure.getString());
		// A date-time text that does not convert gives an empty string.
		return valeur == null ? "" : ecrire(valeur, format);
	}

	/**
	 * A time (its text HHMMSSCC); duree tells a time of a duration, whose hours wrap at 24 here too.
	 */
	public static String format(WDHeure heure, String format, boolean duree)
	{
		// The text is padded with zeros and cut to eight digits, so "1430" reads as 14:30:00.00.
		String s = (heure.getString() + "00000000").substring(0, 8);
		// The last two digits are hundredths, turned into nanoseconds, so "14305512" gives CCC
		// "120". Hours of 24 or more wrap, 25 becoming 1.
		return ecrire(LocalDateTime.of(2000, 1, 1, Integer.parseInt(s.substring(0, 2)) % 24, Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)) * 10_000_000), format);
	}

	/**
	 * A duration as hours, minutes, seconds and milliseconds (its hours not limited to 24).
	 */
	public static String format(WDDuree duree, String format)
	{
		// Fields come from the absolute value, and the sign is written once at the front: -3725123
		// ms with "HH:MM:SS.CCC" gives "-01:02:05.123".
		long ms = Math.abs(duree.getMillis());
		StringBuilder resultat = new StringBuilder(duree.getMillis() < 0 ? "-" : "");
		for (int i = 0; i < format.length();)
		{
			if (format.startsWith("HH", i))
			{
				// Not taken modulo 24, so 90000000 ms gives 25.
				resultat.append(String.format(Locale.ROOT, "%02d", ms / 3600000));
				i += 2;
			}
			else if (format.startsWith("MM", i))
			{
				resultat.append(String.format(Locale.ROOT, "%02d", ms / 60000 % 60));
				i += 2;
			}
			else if (format.startsWith("SS", i))
			{
				resultat.append(String.format(Locale.ROOT, "%02d", ms / 1000 % 60));
				i += 2;
			}
			else if (format.startsWith("CCC", i))
			{
				resultat.append(String.format(Locale.ROOT, "%03d", ms % 1000));
				i += 3;
			}
			else
			{
				resultat.append(format.charAt(i++));
			}
		}
		return resultat.toString();
	}

	private static String ecrire(LocalDateTime valeur, String format)
	{
		StringBuilder resultat = new StringBuilder();
		// Becomes true at the first HH and stays true: in "JJ/MM/AAAA HH:MM" the first MM is the
		// month and the second the minutes.
		boolean apresHeures = false;
		for (int i = 0; i < format.length();)
		{
			String jeton;
			String texte;
			// AAAA is tested before AA, so a four-letter year is not read as two two-digit years.
			if (format.startsWith("AAAA", i))
			{
				jeton = "AAAA";
				texte = String.format(Locale.ROOT, "%04d", valeur.getYear());
			}
			else if (format.startsWith("AA", i))
			{
				jeton = "AA";
				texte = String.format(Locale.ROOT, "%02d", valeur.getYear() % 100);
			}
			else if (format.startsWith("MM", i))
			{
				jeton = "MM";
				texte = String.format(Locale.ROOT, "%02d", apresHeures ? valeur.getMinute() : valeur.getMonthValue());
			}
			else if (format.startsWith("JJ", i))
			{
				jeton = "JJ";
				texte = String.format(Locale.ROOT, "%02d", valeur.getDayOfMonth());
			}
			else if (format.startsWith("HH", i))
			{
				jeton = "HH";
				texte = String.format(Locale.ROOT, "%02d", valeur.getHour());
				apresHeures = true;
			}
			else if (format.startsWith("SS", i))
			{
				jeton = "SS";
				texte = String.format(Locale.ROOT, "%02d", valeur.getSecond());
			}
			else if (format.startsWith("CCC", i))
			{
				jeton = "CCC";
				texte = String.format(Locale.ROOT, "%03d", valeur.getNano() / 1_000_000);
			}
			else
			{
				// An unknown character is copied alone. Tokens are upper case only, so "mm" stays
				// as text.
				jeton = format.substring(i, i + 1);
				texte = jeton;
			}
			resultat.append(texte);
			i += jeton.length();
		}
		return resultat.toString();
	}
}
