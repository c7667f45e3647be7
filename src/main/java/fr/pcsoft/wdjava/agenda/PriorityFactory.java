/*
 * Creates priority properties, either empty or from a text value with the default parameters,
 * while the attribute table goes unused.
 */
package fr.pcsoft.wdjava.agenda;

final class PriorityFactory implements ComponentFactory<WDICalendar.Priority> {
	@Override
	public WDICalendar.Priority createFrom(final String value, final ParameterTable attributes, final AgendaKeys defaultParams) {
		return new WDICalendar.Priority(value, defaultParams);
	}

	@Override
	public WDICalendar.Priority createEmpty() {
		return new WDICalendar.Priority();
	}
}
