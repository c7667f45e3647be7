/*
 * Static helpers between Java's Calendar and WL conventions.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Time zones and days of the week between Java's calendar and WL.
 */
public final class CalendarUtils
{
	private CalendarUtils()
	{
	}

	/**
	 * The time zone of that id, the device's own when the id is unknown.
	 */
	public static TimeZone getTimeZone(String id)
	{
		TimeZone zone = TimeZone.getTimeZone(id);
		// An unknown id yields GMT, whose id differs from the one asked for, so the default zone
		// is used instead.
		return zone.getID().equals(id) ? zone : TimeZone.getDefault();
	}

	/**
	 * The WL number (1 Monday to 7 Sunday) of a Calendar day of the week.
	 */
	public static int toWDDayOfWeek(int jourCalendar)
	{
		// Calendar counts Sunday as 1: Sunday gives 7, Monday (2) gives 1, Saturday (7) gives 6.
		return jourCalendar == Calendar.SUNDAY ? 7 : jourCalendar - 1;
	}
}
