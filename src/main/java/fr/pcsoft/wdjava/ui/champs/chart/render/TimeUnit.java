/*
 * The constants are declared from the shortest unit to the longest, an order that next() depends
 * on because it steps by ordinal. Each constant carries its length in milliseconds, the Calendar
 * field it maps to, a label format and the step counts it allows.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import java.util.Calendar;

/**
 * The units of a time axis, from the millisecond to the year: their length, the steps a tick may
 * take in them, their calendar field and the format of their labels.
 */
public enum TimeUnit
{
	MILLISECOND(1, Calendar.MILLISECOND, "SS:CCC", 1, 2, 5, 10, 20, 50, 100, 200, 500),
	SECOND(1000, Calendar.SECOND, "HH:MM:SS", 1, 2, 5, 10, 15, 30),
	MINUTE(60000, Calendar.MINUTE, "HH:MM", 1, 2, 5, 10, 15, 30),
	HOUR(3600000, Calendar.HOUR_OF_DAY, "HH:MM", 1, 2, 3, 6, 12),
	DAY_OF_MONTH(86400000, Calendar.DAY_OF_MONTH, "JJ/MM", 1, 2, 7, 14),
	/**
	 * The year is 365.25 days of 86400000 ms, which is 31557600000, and the month is a twelfth of
	 * that, 2629800000 ms. This is an average, so a calendar month can be longer or shorter.
	 */
	MONTH(2629800000.0, Calendar.MONTH, "MM/AAAA", 1, 2, 3, 6),
	YEAR(31557600000.0, Calendar.YEAR, "AAAA", 1, 2, 5, 10, 20, 50, 100);

	private final double m_millis;
	private final int m_champ;
	private final String m_format;
	private final int[] m_pas;

	TimeUnit(double millis, int champ, String format, int... pas)
	{
		m_millis = millis;
		m_champ = champ;
		m_format = format;
		m_pas = pas;
	}

	public double getMillisPerUnit()
	{
		return m_millis;
	}

	public int getCalendarField()
	{
		return m_champ;
	}

	/**
	 * The numbers of units a tick may step by, from the smallest.
	 */
	public int[] getPossibleSteps()
	{
		// The enum's own array is returned, so a caller that changed it would change the steps for
		// every later use.
		return m_pas;
	}

	public String getFormat()
	{
		return m_format;
	}

	/**
	 * The next larger unit (the year stays the year).
	 */
	public TimeUnit next()
	{
		return this == YEAR ? YEAR : values()[ordinal() + 1];
	}
}
