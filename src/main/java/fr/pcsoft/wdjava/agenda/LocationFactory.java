/*
 * Factory for WDICalendar.Location components: it builds an empty one, or one from the raw value
 * and the options; the parameter table takes no part.
 */
package fr.pcsoft.wdjava.agenda;

final class LocationFactory implements ComponentFactory<WDICalendar.Location>
{

	@Override
	public WDICalendar.Location createFrom(String _value, ParameterTable _parameters, AgendaKeys _options)
	{
		return new WDICalendar.Location(_value, _options);
	}

	@Override
	public WDICalendar.Location createEmpty()
	{
		return new WDICalendar.Location();
	}

}
