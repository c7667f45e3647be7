/*
 * A string-keyed map of agenda settings whose key names are static constants, with getValueType
 * turning the stored type entry into a ParameterTable.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.KeyValueMap;

final class AgendaKeys extends KeyValueMap<String, String> {
	public final static String nameKey = decodeString(toCharArray(""));
	public final static String idKey = decodeString(toCharArray(""));
	public final static String colorKey = decodeString(toCharArray(""));
	public final static String typeKey = decodeString(toCharArray(""));
	public final static String accountKey = decodeString(toCharArray(""));


	public ParameterTable getValueType() {
		final String v = getValue(typeKey);
		// A missing type entry gives null without calling ParameterTable.get.
		return v == null ? null : ParameterTable.get(v);
	}

	public AgendaKeys() {
		super(0);
	}

	private static String decodeString(final char[] chars) {
		final int length = chars.length;
		for (int i = 0; length > i; i++) {
			final char current = chars[i];
			final int keyIndex = i % 5;
			// Each character is XORed with one of five key values picked by its index modulo 5, so
			// index 7 uses the value for remainder 2.
			chars[i] = (char) (current ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 62 : 54 : 4 : 94 : 82));
		}
		return new String(chars).intern();
	}

	private static char[] toCharArray(final String value) {
		final char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x3e;
		}
		return chars;
	}

}
