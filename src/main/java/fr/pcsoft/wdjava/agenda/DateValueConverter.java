package fr.pcsoft.wdjava.agenda;

final class DateValueConverter implements TextConverter<DateValue> {
	@Override
	public DateValue parse(final String value) {
		return DateValue.fromString(value);
	}

	@Override
	public String format(final DateValue value) {
		return value.format(value.getFormat(), false);
	}
}
