/*
 * One int per SvgAttribute ordinal, with unlisted attributes at 0, but in a numbering of its own.
 * For example, width is 9 here but 14 in SvgAttributeMaps.attributeCases, and x and y are 11 and
 * 19, not consecutive.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * Attribute switch table of the size and paint property nodes (0: an attribute they do not take).
 */
final class SvgAttributeSwitchMap {

	static final int[] attributeIndex = new int[SvgAttribute.values().length];

	static {
		attributeIndex[SvgAttribute.width.ordinal()] = 9;
		attributeIndex[SvgAttribute.height.ordinal()] = 10;
		attributeIndex[SvgAttribute.x.ordinal()] = 11;
		attributeIndex[SvgAttribute.fill.ordinal()] = 12;
		attributeIndex[SvgAttribute.stroke.ordinal()] = 13;
		attributeIndex[SvgAttribute.clip_path.ordinal()] = 14;
		attributeIndex[SvgAttribute.mask.ordinal()] = 15;
		attributeIndex[SvgAttribute.y.ordinal()] = 19;
		attributeIndex[SvgAttribute.offset.ordinal()] = 20;
	}

	private SvgAttributeSwitchMap() {
	}
}
