/*
 * Maps frequency text to the Frequency enum and back, matching names case-insensitively by
 * upper-casing them first.
 */
package fr.pcsoft.wdjava.agenda;

class FrequencyConverter implements TextConverter<Frequency>
{
	
	final CalendarRules calendarRules;

	@Override
	public Frequency parse(String value)
	{
		// An unknown name gives null instead of an exception: "weekly" gives WEEKLY, "fortnightly"
		// gives null.
		Frequency f = null;
		try
		{
			f = Frequency.valueOf(value.toUpperCase());
		}
		catch (IllegalArgumentException e2)
		{
			// Fréquence inconnue : null
		}
		return f;
	}

	@Override
	public String format(Frequency value)
	{
		return value.toString();
	}
	
	FrequencyConverter(CalendarRules rules)
	{
		calendarRules = rules;
	}
}
