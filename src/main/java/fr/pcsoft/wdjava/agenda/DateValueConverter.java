/*
 * Converts dates to and from text, and formatting keeps the time part only when the date has one.
 */
package fr.pcsoft.wdjava.agenda;

final class DateValueConverter implements TextConverter<DateValue> {
	@Override
	public DateValue parse(final String value) {
		return DateValue.parse(value);
	}

	@Override
	public String format(final DateValue value) {
		return value.format(value.isWithTime(), false);
	}
}
