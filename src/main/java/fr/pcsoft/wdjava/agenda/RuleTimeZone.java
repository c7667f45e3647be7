/*
 * Mutable holder for the time zone a rule uses. It starts at the JVM default zone and can be
 * replaced by a zone object or by an ID.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.CalendarUtils;

import java.util.TimeZone;

final class RuleTimeZone
{
	private TimeZone zone;
	
	public final TimeZone getZone()
	{
		return zone;
	}
	
	public final void setZone(TimeZone timezone)
	{
		this.zone=timezone;
	}

	public final void setZoneId(String str)
	{
		zone=CalendarUtils.getTimeZone(str);
	}
	
	RuleTimeZone()
	{
		super();
		this.zone = TimeZone.getDefault();
	}
}
