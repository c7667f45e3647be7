/*
 * Holds a path element's geometry as an android.graphics.Path received ready-made through
 * applyPath, along with letter constants for the path commands. applyFloat only validates
 * pathLength, rejecting a negative value, and stores nothing. reset clears the superclass state
 * and drops the path, so getPath returns null until a new d attribute is applied.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Class handling path element
 */
final class PathElement extends TransformableElement {

	/**
	 * Each command has a lowercase relative form and an uppercase absolute form, for example 'l'
	 * and 'L' for a line.
	 */
	public static final char lineToRel = 'l';
	public static final char moveToRel = 'm';
	public static final char quadTo = 'Q';
	public static final char relSmoothQuadTo = 't';
	public static final char horizontalTo = 'H';
	public static final char arcRel = 'a';
	public static final char relCubicTo = 'c';
	public static final char smoothCubicTo = 'S';
	public static final char relSmoothCubicTo = 's';
	public static final char cubicTo = 'C';
	public static final char verticalTo = 'V';
	public static final char closePath = 'z';
	public static final char relVerticalTo = 'v';
	public static final char lineTo = 'L';
	public static final char arcTo = 'A';
	public static final char relQuadTo = 'q';
	public static final char relHorizontalTo = 'h';
	public static final char smoothQuadTo = 'T';
	public static final char closePathAbs = 'Z';
	public static final char moveTo = 'M';

	/**
	 * Static initialisers run in declaration order when the class loads, so these strings exist
	 * before any method reads them.
	 */
	private static final String[] messages = {
		decodeString(toKeyChars("")),
		decodeString(toKeyChars(""))};

	private Path path = null;

	public final Path getPath(){
		return path;
	}

	@Override
	public void applyFloat(SvgAttribute aName, float fval) throws SvgException {
		try{
			DebugLog.assertTrue(aName == SvgAttribute.pathLength, messages[0] + aName.name());
			if ((aName == SvgAttribute.pathLength) && ( fval < 0)){
				throw new SvgException(messages[1]);
			}
		} catch (SvgException ae) {
			throw ae;
		}
	}

	@Override
	public void applyPath(SvgAttribute aName, Path path) throws SvgException {
		try{
			DebugLog.assertTrue( aName == SvgAttribute.d, messages[0] + aName.name());
			if (aName == SvgAttribute.d) {
				this.path = path;
			}
		} finally {
		}
	}

	@Override
	public void reset() {
		super.reset();
		path = null;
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
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 45 : 34 : 33 : 4 : 122));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x2d;
		}
		return chars;
	}

}
