/*
 * Stores the date as text and turns it into a LocalDate only when arithmetic or a property write
 * needs it. getLocalDate raises a runtime error for an empty or invalid text. Reading ..Année,
 * ..Mois or ..Jour works on the raw digits and never fails.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL date, kept as its text AAAAMMJJ ("" when empty). Adding a number adds days, subtracting a date
 * gives the days between, and ..Jour, ..Mois and ..Année read and move the date (a day past the end
 * of the month rolls into the next one).
 */
public class WDDate extends WDObjet
{
	/**
	 * The strict resolver rejects impossible dates such as 20230229 instead of moving them to the
	 * last day of the month. The pattern uses uuuu because strict resolution of yyyy would also
	 * need an era.
	 */
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	private String m_strValeur;

	public WDDate()
	{
		this("");
	}

	public WDDate(String valeur)
	{
		m_strValeur = valeur;
	}

	public WDDate(LocalDate date)
	{
		m_strValeur = date.format(FORMAT);
	}

	/**
	 * The date that a text AAAAMMJJ (followed by anything) spells, or null when it is not a valid
	 * date.
	 */
	public static LocalDate versLocalDate(String valeur)
	{
		if (valeur == null || valeur.length() < 8)
		{
			return null;
		}
		try
		{
			// Only the first 8 characters are parsed, so "20240315123000" gives 15 March 2024.
			return LocalDate.parse(valeur.substring(0, 8), FORMAT);
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/**
	 * A part of the text AAAAMMJJ as a number, read even when the date is not valid (0 where the
	 * text has no digits there), as the WL properties ..Année, ..Mois and ..Jour read it.
	 */
	private int partie(int debut, int fin)
	{
		try
		{
			// Both ends are clamped to the text length, and an empty slice fails parseInt and
			// gives 0, so "2024" gives year 2024 and month 0.
			return Integer.parseInt(m_strValeur.substring(Math.min(debut, m_strValeur.length()), Math.min(fin, m_strValeur.length())));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public LocalDate getLocalDate()
	{
		LocalDate date = versLocalDate(m_strValeur);
		if (date == null)
		{
			throw new WDErreurExecution("Date invalide : " + m_strValeur);
		}
		return date;
	}

	public void setFromCalendar(Calendar calendrier)
	{
		m_strValeur = new WDDate(LocalDate.of(calendrier.get(Calendar.YEAR), calendrier.get(Calendar.MONTH) + 1, calendrier.get(Calendar.DAY_OF_MONTH))).getString();
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		String s = valeur.getString();
		// A longer text that starts with a valid date is cut to its 8 date digits; any other text,
		// empty or invalid, is kept as it is.
		m_strValeur = s.length() > 8 && versLocalDate(s) != null ? s.substring(0, 8) : s;
	}

	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		if (valeur.getValeur().isNumerique())
		{
			return new WDDate(getLocalDate().plusDays(valeur.getLong()));
		}
		return super.opPlus(valeur);
	}

	@Override
	public WDObjet opMoins(WDObjet valeur)
	{
		if (valeur.getValeur().isNumerique())
		{
			return new WDDate(getLocalDate().minusDays(valeur.getLong()));
		}
		// A non-numeric operand is read as a date, and the result counts the days from it to this
		// date, e.g. 20240301 minus 20240215 gives 15.
		return new WDEntier4((int) ChronoUnit.DAYS.between(new WDDate(valeur.getString()).getLocalDate(), getLocalDate()));
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_ANNEE:
				return new WDEntier4(partie(0, 4));
			case PROP_MOIS:
				return new WDEntier4(partie(4, 6));
			case PROP_JOUR:
				return new WDEntier4(partie(6, 8));
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		LocalDate date = getLocalDate();
		int n = valeur.getInt();
		switch (propriete)
		{
			case PROP_ANNEE:
				// Moving from the 1st and then adding back the days lets a day missing in the
				// target month roll on, e.g. 20240229 with year 2023 gives 20230301.
				m_strValeur = new WDDate(date.withDayOfMonth(1).withYear(n).plusDays(date.getDayOfMonth() - 1)).getString();
				break;
			case PROP_MOIS:
				// The month is reached from January by adding n - 1 months, so 13 gives January of
				// the next year; 20240131 with month 2 gives 20240302.
				m_strValeur = new WDDate(date.withDayOfMonth(1).withMonth(1).plusMonths(n - 1).plusDays(date.getDayOfMonth() - 1)).getString();
				break;
			case PROP_JOUR:
				// Day n is counted from the 1st, so 20240215 with day 32 gives 20240303, and with
				// day 0 gives 20240131.
				m_strValeur = new WDDate(date.withDayOfMonth(1).plusDays(n - 1)).getString();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
