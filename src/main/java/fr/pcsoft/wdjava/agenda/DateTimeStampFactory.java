/*
 * Creates timestamp properties, either empty or from a text value together with the default
 * parameters, while the attribute table is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class DateTimeStampFactory implements ComponentFactory<WDICalendar.DateTimeStamp> {
	@Override
	public WDICalendar.DateTimeStamp createFrom(final String value, final ParameterTable attributes, final AgendaKeys defaultParams) {
		return new WDICalendar.DateTimeStamp(value, defaultParams);
	}

	@Override
	public WDICalendar.DateTimeStamp createEmpty() {
		return new WDICalendar.DateTimeStamp();
	}
}
