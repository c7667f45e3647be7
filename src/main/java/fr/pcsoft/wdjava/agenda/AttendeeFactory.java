/*
 * Builds calendar attendees from a text value, taking the name from the default parameters under a
 * constant key and the address extracted from the value.
 */
package fr.pcsoft.wdjava.agenda;

final class AttendeeFactory implements ComponentFactory<WDICalendar.Attendee> {
	private final static String prefix = decodeString(toCharArray(""));

	@Override
	public WDICalendar.Attendee createFrom(final String value, final ParameterTable attributes, final AgendaKeys defaultParams) {
		// Without default parameters the attendee name falls back to an empty string, and the
		// attribute table is not used.
		return new WDICalendar.Attendee(defaultParams != null ? defaultParams.getValue(prefix) : "", NamedValueProperty.extractAddress(value));
	}

	@Override
	public WDICalendar.Attendee createEmpty() {
		return new WDICalendar.Attendee();
	}

	private static String decodeString(final char[] chars) {
		final int length = chars.length;
		for (int i = 0; length > i; i++) {
			final char current = chars[i];
			final int keyIndex = i % 5;
			// Each character is XORed with a key chosen by its index modulo 5, so index 6 uses the
			// value for remainder 1.
			chars[i] = (char) (current ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 82 : 61 : 117 : 6 : 40));
		}
		return new String(chars).intern();
	}

	private static char[] toCharArray(final String value) {
		final char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x52;
		}
		return chars;
	}
}
