/*
 * Keeps the time as text. The properties read two-digit slices of it, and assignment stores the
 * source's text unchanged.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;
import java.util.Calendar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL time, kept as its text HHMMSSCC (hours, minutes, seconds, hundredths).
 */
public class WDHeure extends WDObjet
{
	private String m_strValeur;

	public WDHeure()
	{
		// Midnight, with zero hundredths.
		this("00000000");
	}

	public WDHeure(String valeur)
	{
		m_strValeur = valeur;
	}

	public WDHeure(LocalTime heure)
	{
		// Nanoseconds become hundredths, e.g. 14:05:09.257 gives "14050925".
		m_strValeur = String.format(java.util.Locale.ROOT, "%02d%02d%02d%02d", heure.getHour(), heure.getMinute(), heure.getSecond(), heure.getNano() / 10_000_000);
	}

	public void setTimeFromCalendar(Calendar calendrier)
	{
		// Only hours, minutes and seconds are taken, so the hundredths are always "00".
		m_strValeur = new WDHeure(LocalTime.of(calendrier.get(Calendar.HOUR_OF_DAY), calendrier.get(Calendar.MINUTE), calendrier.get(Calendar.SECOND))).getString();
	}

	private int partie(int debut)
	{
		// A slice past the end of the text gives 0, e.g. "1405" has hour 14, minute 5 and second
		// 0.
		return m_strValeur.length() >= debut + 2 ? Integer.parseInt(m_strValeur.substring(debut, debut + 2)) : 0;
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strValeur = valeur.getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_HEURE:
				return new WDEntier4(partie(0));
			case PROP_MINUTE:
				return new WDEntier4(partie(2));
			case PROP_SECONDE:
				return new WDEntier4(partie(4));
			default:
				return super.getProp(propriete);
		}
	}
}
