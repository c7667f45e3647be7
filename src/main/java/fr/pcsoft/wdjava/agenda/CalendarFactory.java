/*
 * Creates calendar components, either a new one holding a product identifier property or an empty
 * one without it.
 */
package fr.pcsoft.wdjava.agenda;

final class CalendarFactory implements ComponentProvider<WDICalendar.ICalendar> {
	@Override
	public WDICalendar.ICalendar create() {
		final WDICalendar.ICalendar e = new WDICalendar.ICalendar();
		e.addProperty(new WDICalendar.ProductId());
		return e;
	}

	@Override
	public WDICalendar.ICalendar createEmpty() {
		return new WDICalendar.ICalendar();
	}
}
