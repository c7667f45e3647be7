/*
 * Creates summary properties, empty or from a text value with the default parameters, and ignores
 * the attributes.
 */
package fr.pcsoft.wdjava.agenda;

final class SummaryFactory implements ComponentFactory<WDICalendar.Summary> {
	@Override
	public WDICalendar.Summary createFrom(final String value, final ParameterTable attributes, final AgendaKeys defaultParams) {
		return new WDICalendar.Summary(value, defaultParams);
	}

	@Override
	public WDICalendar.Summary createEmpty() {
		return new WDICalendar.Summary();
	}
}
