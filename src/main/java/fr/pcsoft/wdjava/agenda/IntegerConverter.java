/*
 * Formats integers with toString, and parses by decoding the text before handing it to
 * Base64Codec.toInteger.
 */
package fr.pcsoft.wdjava.agenda;

final class IntegerConverter implements TextConverter<Integer> {
	@Override
	public String format(final Integer value) {
		return value.toString();
	}

	@Override
	public Integer parse(final String value) {
		final String stringCode = value;
		return fr.pcsoft.wdjava.core.Base64Codec.toInteger(WDICalendar.decodeText(stringCode));
	}
}
