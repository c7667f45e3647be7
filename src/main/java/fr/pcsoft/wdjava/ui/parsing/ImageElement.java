/*
 * Collects the position, size and href of an image element, plus an optional transform matrix.
 * applyLength routes each length through SvgAttributeMaps.attributeCases to one of four fields. It
 * rejects a negative width or height with SvgException, but only after storing the value.
 * applyString accepts only href. reset clears the superclass first, then drops the matrix and href
 * and disposes each stored length.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * IMAGE Element
 */
final class ImageElement extends SvgBaseNode implements SvgMatrixHolder {


	SvgValue posX;
	SvgValue posY;

	SvgValue imgWidth;
	SvgValue imgHeight;

	private Matrix transform = null;
	private String href = null;

	/**
	 * Cases 12 to 15 are the same ones RectElement uses for its position and size fields.
	 */
	@Override
	public void applyLength(SvgAttribute aName, SvgValue value) throws SvgException {
		try {
			switch (SvgAttributeMaps.attributeCases[aName.ordinal()]) {
			case 12:
				posX = value;
				break;
			case 14:
				imgWidth = value;
				if (value.getValue() < 0) {
					throw new SvgException(messages[2]);
				}
				break;
			case 13:
				posY = value;
				break;
			case 15:
				imgHeight = value;
				if (value.getValue() < 0) {
					throw new SvgException(messages[1]);
				}
				break;
			default:
				DebugLog.fail(messages[0] + aName.name());
			}
		} catch (SvgException ae) {
			throw ae;
		}
	}

	@Override
	public void reset() {
		super.reset();
		transform = null;
		href = null;
		if (posX != null) {
			posX.dispose();
			posX = null;
		}
		if (imgWidth != null) {
			imgWidth.dispose();
			imgWidth = null;
		}
		if (posY != null) {
			posY.dispose();
			posY = null;
		}
		if (imgHeight != null) {
			imgHeight.dispose();
			imgHeight = null;
		}
	}

	@Override
	public void setTransform(Matrix mtx) {
		transform = mtx;
	}

	@Override
	public void applyString(SvgAttribute aName, String href) throws SvgException {
		try {
			DebugLog.assertTrue(aName == SvgAttribute.href, ImageElement.messages[0] + aName.name());
			if (aName == SvgAttribute.href) {
				this.href = href;
			}
		} finally {
		}
	}

	@Override
	public Matrix getTransform() {
		return transform;
	}

	/**
	 * Null until applyString has received href, and null again after reset.
	 */
	public final String getHref() {
		return href;
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		// Uses the same position-modulo-5 XOR scheme as the sibling element classes, with this
		// class's own five keys.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 31 : 92 : 60 : 22 : 51));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x1f;
		}
		return chars;
	}

	private static final String[] messages = {
		decodeString(toKeyChars("")),
		decodeString(toKeyChars("")),
		decodeString(toKeyChars(""))};

}
