/*
 * Stores a rectangle's position and size as four lengths, assigned through applyLength and
 * released through reset. SvgAttributeMaps.attributeCases turns the attribute ordinal into case 12
 * to 15, which select posX, posY, rectWidth and rectHeight; anything else is reported through
 * DebugLog.fail. No value is range-checked here, unlike in ImageElement, so a negative width or
 * height is stored as given. reset clears the superclass state before disposing each length.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Class handling rect element
 */
final class RectElement extends TransformableElement {


	SvgValue posX;
	SvgValue posY;
	SvgValue rectWidth;
	SvgValue rectHeight;

	@Override
	public void reset() {
		super.reset();
		if (posX != null) {
			posX.dispose();
			posX = null;
		}
		if (posY != null) {
			posY.dispose();
			posY = null;
		}
		if (rectWidth != null){
			rectWidth.dispose();
			rectWidth = null;
		}
		if (rectHeight != null) {
			rectHeight.dispose();
			rectHeight = null;
		}
	}

	@Override
	public void applyLength(SvgAttribute aName, SvgValue value) throws SvgException {
		try {
			switch (SvgAttributeMaps.attributeCases[aName.ordinal()]) {
			case 12:
				posX = value;
				break;
			case 13:
				posY = value;
				break;
			case 14:
				rectWidth = value;
				break;
			case 15:
				rectHeight = value;
				break;
			default:
				DebugLog.fail(message + aName.name());
			}
		} finally {
		}
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		// Position 0 uses its own key, position 1 keeps the default, and positions 2 to 4 pick
		// theirs.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			int key = 2;
			if (index != 0) {
				if (index != 1) {
					key = index != 2 ? index != 3 ? 86 : 112 : 41;
				}
			} else {
				key = 33;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x56;
		}
		return chars;
	}

	private static final String message = decodeString(toKeyChars(""));

}
