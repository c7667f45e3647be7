/*
 * Wraps the device's current local date and time, with no time zone, in a WDDateHeure.
 */
package fr.pcsoft.wdjava.core.utils;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Dates and times of the device's clock as WL values.
 */
public final class DateTimeUtils
{
	private DateTimeUtils()
	{
	}

	/**
	 * The current date and time (local time of the device).
	 */
	public static WDDateHeure getCurrentDateTime()
	{
		return new WDDateHeure(LocalDateTime.now());
	}
}
