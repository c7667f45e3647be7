/*
 * One static call giving the device clock's local date and time.
 */
package fr.pcsoft.wdjava.core.utils;

import java.time.LocalDateTime;

/**
 * The device's clock.
 */
public final class DateUtils
{
	private DateUtils()
	{
	}

	/**
	 * The current local date and time.
	 */
	public static LocalDateTime now()
	{
		return LocalDateTime.now();
	}
}
