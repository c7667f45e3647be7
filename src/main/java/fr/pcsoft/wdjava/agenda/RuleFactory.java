/*
 * Builds recurrence rules, either from an iCalendar value and its keys, with the parameter table
 * ignored, or as an empty rule.
 */
package fr.pcsoft.wdjava.agenda;

final class RuleFactory implements ComponentFactory<WDICalendar.RecurrenceRule>
{

	@Override
	public WDICalendar.RecurrenceRule createFrom(String iCalValue,
			ParameterTable set,
			AgendaKeys keys)
	{
		return new WDICalendar.RecurrenceRule(iCalValue,keys);
	}

	@Override
	public WDICalendar.RecurrenceRule createEmpty()
	{
		return new WDICalendar.RecurrenceRule();
	}

}
