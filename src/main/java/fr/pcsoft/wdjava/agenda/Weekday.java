/*
 * Converts recurrence-rule weekdays between three forms. The enum order, Monday first, gives the
 * WL number. The first two letters of each constant name give the iCalendar abbreviation. Each
 * constant also carries its java.util.Calendar value, and valueOfAbbr and valueOfDayNumber convert
 * back from the first two forms.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.Calendar;

/**
 * A day of the week in a recurrence rule: its two-letter iCalendar abbreviation, its Calendar
 * constant and its WL number (1 Monday to 7 Sunday).
 */
enum Weekday
{
	/**
	 * Declaration order matters because valueOfDayNumber indexes values() by it.
	 */
	MONDAY(Calendar.MONDAY), TUESDAY(Calendar.TUESDAY), WEDNESDAY(Calendar.WEDNESDAY), THURSDAY(Calendar.THURSDAY), FRIDAY(Calendar.FRIDAY), SATURDAY(Calendar.SATURDAY), SUNDAY(Calendar.SUNDAY);

	private final int calendarConstant;

	Weekday(int calendarConstant)
	{
		this.calendarConstant = calendarConstant;
	}

	public String getAbbreviation()
	{
		return name().substring(0, 2);
	}

	public int getCalendarConstant()
	{
		return calendarConstant;
	}

	/**
	 * The day of that abbreviation (case does not count), or null.
	 */
	public static Weekday valueOfAbbr(String abreviation)
	{
		for (Weekday jour : values())
		{
			if (jour.getAbbreviation().equalsIgnoreCase(abreviation))
			{
				return jour;
			}
		}
		return null;
	}

	/**
	 * The day of that WL number (1 Monday to 7 Sunday).
	 */
	public static Weekday valueOfDayNumber(int numero)
	{
		// A number outside 1 to 7 throws ArrayIndexOutOfBoundsException; 3 reads values()[2],
		// WEDNESDAY.
		return values()[numero - 1];
	}
}
