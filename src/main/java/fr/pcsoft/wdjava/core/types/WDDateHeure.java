/*
 * Keeps the date and time as text and parses it again through versLocalDateTime on every read or
 * change. Each setter rebuilds the whole text from the changed LocalDateTime, so the stored text
 * must start with a valid date.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL date and time, kept as its text AAAAMMJJHHMMSSmmm.
 */
public class WDDateHeure extends WDObjet
{
	private String m_strValeur;

	public WDDateHeure()
	{
		this("");
	}

	public WDDateHeure(String valeur)
	{
		m_strValeur = valeur;
	}

	public WDDateHeure(LocalDateTime dateHeure)
	{
		// Nanoseconds are cut to whole milliseconds, e.g. 09:05:07.123456789 on 15 March 2024
		// gives "20240315090507123".
		this(String.format(java.util.Locale.ROOT, "%04d%02d%02d%02d%02d%02d%03d", dateHeure.getYear(), dateHeure.getMonthValue(), dateHeure.getDayOfMonth(),
			dateHeure.getHour(), dateHeure.getMinute(), dateHeure.getSecond(), dateHeure.getNano() / 1_000_000));
	}

	/**
	 * Takes the date and time of a calendar.
	 */
	public void setFromCalendar(java.util.Calendar calendrier)
	{
		// Calendar months start at 0, hence the +1; milliseconds become nanoseconds for
		// LocalDateTime.
		m_strValeur = new WDDateHeure(LocalDateTime.of(calendrier.get(java.util.Calendar.YEAR), calendrier.get(java.util.Calendar.MONTH) + 1, calendrier.get(java.util.Calendar.DAY_OF_MONTH),
			calendrier.get(java.util.Calendar.HOUR_OF_DAY), calendrier.get(java.util.Calendar.MINUTE), calendrier.get(java.util.Calendar.SECOND), calendrier.get(java.util.Calendar.MILLISECOND) * 1_000_000)).m_strValeur;
	}

	/**
	 * The date and time that a text AAAAMMJJ[HH[MM[SS[mmm]]]] spells, or null.
	 */
	public static LocalDateTime versLocalDateTime(String valeur)
	{
		if (WDDate.versLocalDate(valeur) == null)
		{
			return null;
		}
		// Missing time digits are filled with zeros and anything past 17 characters is dropped, so
		// "2024031514" reads as 14:00:00.000.
		String s = (valeur + "000000000").substring(0, 17);
		try
		{
			return LocalDateTime.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)),
				Integer.parseInt(s.substring(8, 10)), Integer.parseInt(s.substring(10, 12)), Integer.parseInt(s.substring(12, 14)), Integer.parseInt(s.substring(14, 17)) * 1_000_000);
		}
		catch (RuntimeException e)
		{
			// Out-of-range time digits, such as hour 25, make LocalDateTime.of fail, and the
			// method gives null.
			return null;
		}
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

	public void setMinute(int minute)
	{
		modifier(versLocalDateTime(m_strValeur).withMinute(minute));
	}

	public void setSeconde(int seconde)
	{
		modifier(versLocalDateTime(m_strValeur).withSecond(seconde));
	}

	public void setMilliSeconde(int milli)
	{
		modifier(versLocalDateTime(m_strValeur).withNano(milli * 1_000_000));
	}

	public void addHours(int heures)
	{
		// Hours carry into the date, e.g. 23:00 plus 2 hours gives 01:00 on the next day.
		modifier(versLocalDateTime(m_strValeur).plusHours(heures));
	}

	private void modifier(LocalDateTime dateHeure)
	{
		m_strValeur = new WDDateHeure(dateHeure).m_strValeur;
	}

	public int getAnnee()
	{
		return versLocalDateTime(m_strValeur).getYear();
	}

	public int getMois()
	{
		return versLocalDateTime(m_strValeur).getMonthValue();
	}

	public int getJour()
	{
		return versLocalDateTime(m_strValeur).getDayOfMonth();
	}

	public int getHeure()
	{
		return versLocalDateTime(m_strValeur).getHour();
	}

	public int getMinute()
	{
		return versLocalDateTime(m_strValeur).getMinute();
	}

	public int getSeconde()
	{
		return versLocalDateTime(m_strValeur).getSecond();
	}

	/**
	 * The instant of this date and time in the device's time zone, in milliseconds since 1970.
	 */
	public long toMillis()
	{
		// A local time that a clock change skips or repeats is resolved by ZonedDateTime's rules:
		// a skipped time moves forward by the length of the gap, and a repeated time takes the
		// earlier offset.
		return versLocalDateTime(m_strValeur).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
	}
}
