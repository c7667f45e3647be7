/*
 * Factory for WDICalendar.DateStart components: it builds an empty one, or one from the raw value
 * and the options; the parameter table takes no part.
 */
package fr.pcsoft.wdjava.agenda;

final class DateStartFactory implements ComponentFactory<WDICalendar.DateStart>
{

	@Override
	public WDICalendar.DateStart createEmpty()
	{
		return new WDICalendar.DateStart();
	}

	@Override
	public WDICalendar.DateStart createFrom(String _value, ParameterTable _parameters, AgendaKeys _options)
	{
		return new WDICalendar.DateStart(_value, _options);
	}

}
