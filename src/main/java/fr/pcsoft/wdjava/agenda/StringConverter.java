/*
 * Converts text values by decoding them on parse and encoding them on format, both through the
 * calendar text helpers.
 */
package fr.pcsoft.wdjava.agenda;

final class StringConverter implements TextConverter<String> {

	@Override
	public String parse(final String value) {
		return decode(value);
	}

	/**
	 * encode and decode are public, so callers can use them without going through parse and
	 * format.
	 */
	public String encode(final String value) {
		final String toGo = value;
		String resultEncode = WDICalendar.encodeText(toGo);
		return resultEncode;
	}


	public String decode(final String value) {
		final String toGo = value;
		String resultDecode = WDICalendar.decodeText(toGo);
		return resultDecode;
	}


	@Override
	public String format(final String value) {
		return this.encode(value);
	}
}
