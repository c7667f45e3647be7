/*
 * A painted element that links itself to a GroupElement when it is placed under a parent.
 * setParent requires a PaintedElement parent. A GroupElement parent becomes the referenced group
 * directly, while any other parent is treated as a ReferencingNode and its group is inherited.
 * reset clears the link along with the superclass state.
 */
package fr.pcsoft.wdjava.ui.parsing;

final class PatternElement extends PaintedElement implements ReferencingNode {


	private GroupElement referenced = null;

	@Override
	public void setParent(ParentNode node) throws SvgException {
		try {
			super.setParent(node);
			if (!(node instanceof PaintedElement)) {
				throw new SvgException(message);
			}
			if (node instanceof GroupElement) {
				setReferenced((GroupElement) node);
			}
			else {
				setReferenced(((ReferencingNode) node).getReferenced());
			}
		}
		catch (SvgException aex) {
			throw aex;
		}
	}

	@Override
	public void reset() {
		super.reset();
		referenced = null;
	}

	@Override
	public GroupElement getReferenced() {
		return referenced;
	}

	@Override
	public void setReferenced(GroupElement group) {
		referenced = group;
	}

	/**
	 * Decodes an obfuscated string with a five-character XOR key.
	 */
	private static String decodeString(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int index = i % 5;
			chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 37 : 117 : 19 : 72 : 57));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x25;
		}
		return chars;
	}

	private static final String message = decodeString(toKeyChars(""));

}
