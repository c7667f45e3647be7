/*
 * Holds the center and radius lengths of a circle element, filled in one attribute at a time
 * through applyLength and cleared through reset. SvgAttributeMaps.attributeCases maps each
 * attribute's ordinal to a small case number, and the switch uses it to pick the field a value
 * lands in. An unmatched attribute is reported through DebugLog.fail and otherwise ignored. reset
 * lets the superclass clear its state first, then disposes and nulls each stored value so the
 * element can be reused.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Class handling circle element
 */
final class CircleElement extends TransformableElement {


	SvgValue radius;
	SvgValue centerY;
	SvgValue centerX;

	/**
	 * A negative radius is stored before the exception is raised, so the rejected value stays
	 * referenced until reset disposes it.
	 */
	@Override
	public void applyLength(SvgAttribute aName, SvgValue value) throws SvgException {
		try {
			switch (SvgAttributeMaps.attributeCases[aName.ordinal()]) {
			case 9:
				centerX = value;
				break;
			case 10:
				centerY = value;
				break;
			case 11:
				radius = value;
				if (value.getValue() < 0) {
					throw new SvgException(messages[0]);
				}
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
		if (centerX != null) {
			centerX.dispose();
			centerX = null;
		}
		if (centerY != null) {
			centerY.dispose();
			centerY = null;
		}
		if (radius != null) {
			radius.dispose();
			radius = null;
		}
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		// Each character is XORed with one of five keys chosen by its position modulo 5, so
		// position 7 uses the key for index 2. The array is changed in place and the result is
		// interned.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 22 : 90 : 4 : 71 : 111));
		}
		return new String(chars).intern();
	}

	/**
	 * A one-character input gets an extra XOR before decodeString runs. Any other length passes
	 * through unchanged.
	 */
	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x16;
		}
		return chars;
	}

	private static final String[] messages = {
		decodeString(toKeyChars("")),
		decodeString(toKeyChars(""))};

}
