/*
 * Creates events; create adds a unique identifier and a timestamp property, while createEmpty
 * returns an event with neither.
 */
package fr.pcsoft.wdjava.agenda;

final class EventFactory implements ComponentProvider<WDICalendar.Event> {
	@Override
	public WDICalendar.Event createEmpty() {
		return new WDICalendar.Event();
	}

	@Override
	public WDICalendar.Event create() {
		final WDICalendar.Event e = new WDICalendar.Event();
		e.addProperty(new WDICalendar.Uid());
		e.addProperty(new WDICalendar.DateTimeStamp());
		return e;
	}
}
