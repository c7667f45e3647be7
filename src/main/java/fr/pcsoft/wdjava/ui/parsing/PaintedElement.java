/*
 * Base for elements whose fill, stroke, clip-path and marker values accumulate in per-attribute
 * lists rather than single fields. applyLength appends each value to the list for its case number
 * and creates that list on first use, so a list stays null until its attribute appears. reset
 * disposes every value in each list, then clears and nulls the lists. addChild lets through only
 * children that are ReferencingNode, such as PatternElement, before handing them to the
 * superclass.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract class handling an element
 * holding lists of values per attribute.
 */
abstract class PaintedElement extends SvgBaseNode {

	/**
	 * Null until the first fill value arrives. Values keep the order in which they were applied.
	 */
	public List<SvgValue> fillPaints;


	public List<SvgValue> strokePaints;


	public List<SvgValue> clipPaths;


	public List<SvgValue> markers;

	/**
	 * Each value is disposed before its list is cleared, because clear only drops the references
	 * while dispose is what releases each value.
	 */
	@Override
	public void reset() {
		super.reset();
		if (fillPaints != null) {
			for (SvgValue e : fillPaints) {
				e.dispose();
			}
			fillPaints.clear();
			fillPaints = null;
		}
		if (strokePaints != null) {
			for (SvgValue e: strokePaints) {
				e.dispose();
			}
			strokePaints.clear();
			strokePaints = null;
		}
		if (clipPaths != null) {
			for (SvgValue e: clipPaths) {
				e.dispose();
			}
			clipPaths.clear();
			clipPaths = null;
		}
		if (markers != null) {
			for (SvgValue e: markers) {
				e.dispose();
			}
			markers.clear();
			markers = null;
		}
	}

	/**
	 * Add the value to the list of the given attribute.
	 */
	@Override
	public void applyLength(SvgAttribute aName, SvgValue value) throws SvgException {
		try {
			switch (SvgAttributeMaps.attributeCases[aName.ordinal()]) {
			case 1:
				if (fillPaints == null) {
					fillPaints = new LinkedList<SvgValue>();
				}
				fillPaints.add(value);
				break;
			case 2:
				if (strokePaints == null) {
					strokePaints = new LinkedList<SvgValue>();
				}
				strokePaints.add(value);
				break;
			case 3:
				if (clipPaths == null) {
					clipPaths = new LinkedList<SvgValue>();
				}
				clipPaths.add(value);
				break;
			case 4:
				if (markers == null) {
					markers = new LinkedList<SvgValue>();
				}
				markers.add(value);
				break;
			default:
				DebugLog.fail(PaintedElement.messages[0] + aName.name());
			}
		} finally {
		}
	}

	@Override
	public void addChild(SvgChild node) throws SvgException {
		try {
			if (!(node instanceof ReferencingNode)) {
				throw new SvgException(messages[1]);
			}
			super.addChild(node);
		} catch (SvgException ae) {
			throw ae;
		}
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		// Positions 0 and 1 both use the default key, while positions 2, 3 and 4 pick their own;
		// the pattern repeats every five characters.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			int key = 38;
			if (index != 0 && index != 1) {
				key = index != 2 ? index != 3 ? 63 : 60 : 8;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x3f;
		}
		return chars;
	}

	private static final String[] messages = {
		decodeString(toKeyChars("")),
		decodeString(toKeyChars(""))
	};
}
