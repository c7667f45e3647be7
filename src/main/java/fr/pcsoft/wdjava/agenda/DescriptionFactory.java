/*
 * Creates description properties, either empty or from a text value plus the default parameters,
 * and ignores the attribute table.
 */
package fr.pcsoft.wdjava.agenda;

final class DescriptionFactory implements ComponentFactory<WDICalendar.Description> {
	@Override
	public WDICalendar.Description createEmpty() {
		return new WDICalendar.Description();
	}

	@Override
	public WDICalendar.Description createFrom(final String value, final ParameterTable attributes, final AgendaKeys defaultParams) {
		return new WDICalendar.Description(value, defaultParams);
	}
}
