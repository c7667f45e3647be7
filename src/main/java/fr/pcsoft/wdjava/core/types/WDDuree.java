/*
 * Holds a signed count of milliseconds and converts it to and from the fixed-width text; the
 * numeric value is the milliseconds themselves. getProp reads parts of the signed value, while
 * getDays and the other getters read the absolute value and leave the sign to isNegative.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL duration, kept in milliseconds. As text it is JJJJJHHMMSSmmm (days, hours, minutes, seconds,
 * milliseconds), the form that DateHeureDifférence gives; ..Jour, ..Heure, ..Minute and ..Seconde
 * read its parts.
 */
public class WDDuree extends WDObjet
{
	private long m_lMillis;

	public WDDuree()
	{
	}

	public WDDuree(long millis)
	{
		m_lMillis = millis;
	}

	/**
	 * A duration from its parts and its sign (1 or -1).
	 */
	public WDDuree(int jours, int heures, int minutes, int secondes, int millis, int signe)
	{
		// The sum is computed in long from the first multiplication on; e.g. 1 day 1 h 1 min 1 s 1
		// ms gives 90,061,001.
		m_lMillis = signe * ((((jours * 24L + heures) * 60 + minutes) * 60 + secondes) * 1000 + millis);
	}

	public long getMillis()
	{
		return m_lMillis;
	}

	/**
	 * Milliseconds spelled by a text [-]JJ…JHHMMSSmmm: the last 9 characters are the hours to the
	 * milliseconds, what stands before them the days.
	 */
	public static long versMillis(String valeur)
	{
		String s = valeur.trim();
		boolean negatif = s.startsWith("-");
		s = negatif ? s.substring(1) : s;
		if (s.length() < 9)
		{
			// A text shorter than 9 characters is zero-padded on the left, so "5000" reads as 5
			// seconds.
			s = "000000000".substring(s.length()) + s;
		}
		String jours = s.substring(0, s.length() - 9);
		String r = s.substring(s.length() - 9);
		// E.g. "00001010101001" splits into days "00001" and 01 h 01 min 01 s 001 ms, which gives
		// 90,061,001.
		long ms = (jours.isEmpty() ? 0 : Long.parseLong(jours)) * 86_400_000L + Long.parseLong(r.substring(0, 2)) * 3_600_000L
			+ Long.parseLong(r.substring(2, 4)) * 60_000L + Long.parseLong(r.substring(4, 6)) * 1000L + Long.parseLong(r.substring(6, 9));
		return negatif ? -ms : ms;
	}

	@Override
	public String getString()
	{
		long ms = Math.abs(m_lMillis);
		// Days take at least 5 digits, and more when needed; the sign goes before the absolute
		// value, e.g. -90,061,001 gives "-00001010101001".
		return String.format(java.util.Locale.ROOT, "%s%05d%02d%02d%02d%03d", m_lMillis < 0 ? "-" : "", ms / 86_400_000L, ms / 3_600_000L % 24, ms / 60_000L % 60, ms / 1000 % 60, ms % 1000);
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(m_lMillis);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		// Another duration is copied, a number is taken as milliseconds, and any other value is
		// parsed as text by versMillis.
		m_lMillis = v instanceof WDDuree ? ((WDDuree) v).m_lMillis : v.isNumerique() ? v.getLong() : versMillis(v.getString());
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_JOUR:
				// Division truncates towards zero, so for -90,061,001 ms both ..Jour and ..Heure
				// are -1.
				return new WDEntier8(m_lMillis / 86_400_000L);
			case PROP_HEURE:
				return new WDEntier4((int) (m_lMillis / 3_600_000L % 24));
			case PROP_MINUTE:
				return new WDEntier4((int) (m_lMillis / 60_000L % 60));
			case PROP_SECONDE:
				return new WDEntier4((int) (m_lMillis / 1000 % 60));
			default:
				return super.getProp(propriete);
		}
	}

	/** Whole days of the duration (its absolute value). */
	public int getDays()
	{
		return (int) (Math.abs(m_lMillis) / 86400000L);
	}

	/** Hours beyond the whole days (0 to 23). */
	public int getHours()
	{
		return (int) (Math.abs(m_lMillis) / 3600000L % 24);
	}

	/** Minutes beyond the whole hours. */
	public int getMinutes()
	{
		return (int) (Math.abs(m_lMillis) / 60000L % 60);
	}

	/** Seconds beyond the whole minutes. */
	public int getSeconds()
	{
		return (int) (Math.abs(m_lMillis) / 1000L % 60);
	}

	/** Milliseconds beyond the whole seconds. */
	public int getMilliseconds()
	{
		return (int) (Math.abs(m_lMillis) % 1000);
	}

	public boolean isNegative()
	{
		return m_lMillis < 0;
	}
}
