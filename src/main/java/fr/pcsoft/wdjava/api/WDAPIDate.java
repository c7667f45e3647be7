/*
 * Implements WL date functions with java.time. The helpers date and dateHeure parse the WL text
 * forms through WDDate and WDDateHeure and turn a null result into a WL runtime error. The
 * functions that must accept bad input (DateValide, DateVersChaîne, DateVersJour) call the parsers
 * directly and answer False, "" or 0 instead. Results are wrapped back into WDDate, WDDateHeure,
 * WDDuree, WDEntier4 or WDBooleen.
 */
package fr.pcsoft.wdjava.api;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * WL date, time and duration functions. Dates are read from their text AAAAMMJJ, dates and times
 * from AAAAMMJJHHMMSS[mmm], as the WL types and strings hold them.
 */
public class WDAPIDate
{
	private static LocalDate date(WDObjet valeur)
	{
		LocalDate date = WDDate.versLocalDate(valeur.getString());
		if (date == null)
		{
			throw new WDErreurExecution("Date invalide : " + valeur.getString());
		}
		return date;
	}

	private static LocalDateTime dateHeure(WDObjet valeur)
	{
		LocalDateTime dateHeure = WDDateHeure.versLocalDateTime(valeur.getString());
		if (dateHeure == null)
		{
			throw new WDErreurExecution("Date-heure invalide : " + valeur.getString());
		}
		return dateHeure;
	}

	/**
	 * ChaîneVersDurée: the duration that a text [-]JJ…JHHMMSSmmm spells, the form that
	 * DateHeureDifférence gives (the only format the app passes).
	 */
	public static WDObjet chaineVersDuree(String chaine, WDEntier4 format)
	{
		try
		{
			// A NumberFormatException from versMillis becomes a WL error naming the text.
			return new WDDuree(WDDuree.versMillis(chaine));
		}
		catch (NumberFormatException e)
		{
			throw new WDErreurExecution("Durée invalide : " + chaine);
		}
	}

	/**
	 * DateDifférence: the number of days from the first date to the second (negative when the
	 * second comes first).
	 */
	public static WDObjet dateDifference(WDObjet debut, WDObjet fin)
	{
		// Whole days are counted, so the last day of February in a non-leap year to the first of
		// March is 1; the long count is narrowed to int for WDEntier4.
		return new WDEntier4((int) ChronoUnit.DAYS.between(date(debut), date(fin)));
	}

	/**
	 * DateHeureDifférence: the duration from the first date-time to the second; as text it reads
	 * [-]JJ…JHHMMSSmmm.
	 */
	public static WDObjet dateHeureDifference(WDObjet debut, WDObjet fin)
	{
		// toMillis keeps the sign, so a start after the end gives a negative duration.
		return new WDDuree(Duration.between(dateHeure(debut), dateHeure(fin)).toMillis());
	}

	/**
	 * DateHeureLocaleVersUTC: the device's local date-time given as the same moment in UTC.
	 */
	public static WDObjet DateHeureLocaleVersUTC(WDObjet dateHeure)
	{
		// The device zone is read on each call. In an overlap the earlier offset is used, and a
		// time that falls in a gap is moved forward by the gap's length before conversion.
		return new WDDateHeure(dateHeure(dateHeure).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
	}

	/**
	 * DateSys: today's date.
	 */
	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	/**
	 * HeureSys: the time now, HHMMSSCC.
	 */
	public static WDObjet heureSys()
	{
		return new WDHeure(LocalTime.now());
	}

	/**
	 * DateValide: True when the value is an existing date AAAAMMJJ (optionally followed by a valid
	 * time); False for "" or a day that does not exist.
	 */
	public static WDObjet dateValide(WDObjet valeur)
	{
		String s = valeur.getString();
		// Exactly 8 characters is read as a date alone; up to 17 characters (AAAAMMJJHHMMSSmmm) go
		// to the date-time parser, and longer text is False without parsing.
		return new WDBooleen(s.length() == 8 ? WDDate.versLocalDate(s) != null : s.length() <= 17 && WDDateHeure.versLocalDateTime(s) != null);
	}

	/**
	 * DateVersChaîne: the date written with a format where AAAA, AA, MM and JJ stand for the year,
	 * its last two digits, the month and the day ("JJ/MM/AAAA"); "" for an empty or invalid date.
	 */
	public static WDObjet dateVersChaine(WDObjet valeur, String format)
	{
		LocalDate date = WDDate.versLocalDate(valeur.getString());
		if (date == null)
		{
			return new WDChaineU("");
		}
		StringBuilder resultat = new StringBuilder();
		for (int i = 0; i < format.length();)
		{
			// AAAA is tested before AA so that a four-letter year is not read as two short years;
			// AA is year % 100 padded, so a year ending in 05 gives "05".
			if (format.startsWith("AAAA", i))
			{
				resultat.append(String.format(Locale.ROOT, "%04d", date.getYear()));
				i += 4;
			}
			else if (format.startsWith("AA", i))
			{
				resultat.append(String.format(Locale.ROOT, "%02d", date.getYear() % 100));
				i += 2;
			}
			else if (format.startsWith("MM", i))
			{
				resultat.append(String.format(Locale.ROOT, "%02d", date.getMonthValue()));
				i += 2;
			}
			else if (format.startsWith("JJ", i))
			{
				resultat.append(String.format(Locale.ROOT, "%02d", date.getDayOfMonth()));
				i += 2;
			}
			else
			{
				// Any other character, a lone A, M or J included, is copied as is.
				resultat.append(format.charAt(i++));
			}
		}
		return new WDChaineU(resultat.toString());
	}

	/**
	 * DateVersJour: the day of the week, 1 for Monday to 7 for Sunday; 0 for an invalid date.
	 */
	public static WDObjet dateVersJour(WDObjet valeur)
	{
		LocalDate date = WDDate.versLocalDate(valeur.getString());
		// getDayOfWeek().getValue() already numbers Monday 1 to Sunday 7, as WL does.
		return new WDEntier4(date == null ? 0 : date.getDayOfWeek().getValue());
	}

	/**
	 * DernierJourDuMois: the last day of the date's month.
	 */
	public static WDObjet dernierJourDuMois(WDObjet valeur)
	{
		LocalDate date = date(valeur);
		// lengthOfMonth follows leap years, so February gives its 28th or 29th.
		return new WDDate(date.withDayOfMonth(date.lengthOfMonth()));
	}

	/**
	 * PremierJourDuMois: the first day of the date's month.
	 */
	public static WDObjet premierJourDuMois(WDObjet valeur)
	{
		return new WDDate(date(valeur).withDayOfMonth(1));
	}
}
