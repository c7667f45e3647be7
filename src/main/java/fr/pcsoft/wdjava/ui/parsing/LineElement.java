/*
 * Stores the two endpoints of a line as four lengths, set through applyLength and released through
 * reset. SvgAttributeMaps.attributeCases maps the attribute's ordinal to a case number that picks
 * the field. An unmatched attribute is reported through DebugLog.fail and dropped. reset clears
 * the superclass state before disposing and nulling each endpoint value, which leaves the element
 * ready for reuse.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class LineElement extends TransformableElement {


	SvgValue x1;
	SvgValue y1;
	SvgValue x2;
	SvgValue y2;

	/**
	 * For cases 7 and 8 the value is assigned before the sign check, so a rejected negative value
	 * stays referenced until reset disposes it.
	 */
	@Override
	public void applyLength(SvgAttribute aName, SvgValue value) throws SvgException {
		try {
			switch (SvgAttributeMaps.attributeCases[aName.ordinal()]) {
			case 7:
				x2 = value;
				if (value.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
				break;
			case 8:
				y1 = value;
				if (value.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
				break;
			case 9:
				x1 = value;
				break;
			case 10:
				y2 = value;
				break;
			default:
				DebugLog.fail(messages[1] + aName.name());
			}
		} catch (SvgException ae) {
			throw ae;
		}
	}

	@Override
	public void reset() {
		super.reset();

		if (x1 != null) {
			x1.dispose();
			x1 = null;
		}
		if (y2 != null) {
			y2.dispose();
			y2 = null;
		}
		if (x2 != null) {
			x2.dispose();
			x2 = null;
		}
		if (y1 != null) {
			y1.dispose();
			y1 = null;
		}
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		// Same position-modulo-5 XOR scheme, with keys of its own.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 39 : 104 : 127 : 54 : 26));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x27;
		}
		return chars;
	}

	private static final String[] messages = {
		decodeString(toKeyChars("")),
		decodeString(toKeyChars(""))};
}
