/*
 * Factory for WDICalendar.Categories components: it builds an empty one, or one from the raw value
 * and the options; the parameter table takes no part.
 */
package fr.pcsoft.wdjava.agenda;

final class CategoriesFactory implements ComponentFactory<WDICalendar.Categories>
{

	@Override
	public WDICalendar.Categories createEmpty()
	{
		return new WDICalendar.Categories();
	}

	@Override
	public WDICalendar.Categories createFrom(String _value, ParameterTable _parameters, AgendaKeys _options)
	{
		return new WDICalendar.Categories(_value, _options);
	}

}
