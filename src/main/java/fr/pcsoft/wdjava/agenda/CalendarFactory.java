package fr.pcsoft.wdjava.agenda;

final class CalendarFactory implements ComponentProvider<WDICalendar.ICalendar> {
	@Override
	public WDICalendar.ICalendar create() {
		final WDICalendar.ICalendar e = new WDICalendar.ICalendar();
		e.addProperty(WDICalendar.ProductId.createDefault());
		return e;
	}

	@Override
	public WDICalendar.ICalendar createEmpty() {
		return new WDICalendar.ICalendar();
	}
}
