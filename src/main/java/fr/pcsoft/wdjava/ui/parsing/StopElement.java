/*
 * A leaf element that records its offset as a plain float, defaulting to 0. addChild discards
 * every child and getChildren returns an empty list, so nothing can be nested under it. applyFloat
 * accepts only offset; any other attribute is reported through the debug assertion and leaves the
 * offset unchanged.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.Collections;
import java.util.List;

final class StopElement extends SvgBaseNode {


	/**
	 * No range check is made on the value applied here.
	 */
	public float offset = 0f;

	/**
	 * Always returns the shared empty list.
	 */
	@Override
	public List<SvgChild> getChildren() {
		return Collections.emptyList();
	}

	/**
	 * surchargée pr empecher l'empilement des enfants.
	 */
	@Override
	public void addChild(SvgChild child) throws SvgException {}

	@Override
	public void applyFloat(SvgAttribute aName, float value) throws SvgException {
		try {
			DebugLog.assertTrue(aName == SvgAttribute.offset, StopElement.errorPrefix + aName.name());
			if (aName == SvgAttribute.offset) {
				offset = value;
			}
		} finally {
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
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 91 : 15 : 79 : 11 : 100));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x5b;
		}
		return chars;
	}

	private static final String errorPrefix = decodeString(toKeyChars(""));

}
