/*
 * Lookup arrays indexed by SvgAttribute ordinal and sized to the enum, so every constant has a
 * slot; slots not set stay 0.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * Attribute switch tables of the SVG nodes: attributeCases for the shapes, images and painted
 * groups, codes for the viewports and property nodes (0: an attribute the node does not take).
 */
final class SvgAttributeMaps {

	/**
	 * Read as attributeCases[attribute.ordinal()]. An attribute not listed, such as id, reads 0.
	 */
	static final int[] attributeCases = new int[SvgAttribute.values().length];
	static final int[] codes = new int[SvgAttribute.values().length];

	static {
		attributeCases[SvgAttribute.fill.ordinal()] = 1;
		attributeCases[SvgAttribute.stroke.ordinal()] = 2;
		attributeCases[SvgAttribute.clip_path.ordinal()] = 3;
		attributeCases[SvgAttribute.marker.ordinal()] = 4;
		attributeCases[SvgAttribute.x2.ordinal()] = 7;
		attributeCases[SvgAttribute.y1.ordinal()] = 8;
		attributeCases[SvgAttribute.x1.ordinal()] = 9;
		// x1 and cx share case 9, and y2 and cy share case 10, so each pair reaches the same
		// branch.
		attributeCases[SvgAttribute.cx.ordinal()] = 9;
		attributeCases[SvgAttribute.y2.ordinal()] = 10;
		attributeCases[SvgAttribute.cy.ordinal()] = 10;
		attributeCases[SvgAttribute.r.ordinal()] = 11;
		attributeCases[SvgAttribute.x.ordinal()] = 12;
		attributeCases[SvgAttribute.y.ordinal()] = 13;
		attributeCases[SvgAttribute.width.ordinal()] = 14;
		attributeCases[SvgAttribute.height.ordinal()] = 15;

		// A numbering separate from attributeCases: x is 12 there but 5 here.
		codes[SvgAttribute.width.ordinal()] = 1;
		codes[SvgAttribute.height.ordinal()] = 2;
		codes[SvgAttribute.x.ordinal()] = 5;
		codes[SvgAttribute.y.ordinal()] = 6;
		codes[SvgAttribute.visibility.ordinal()] = 16;
		codes[SvgAttribute.stroke_linecap.ordinal()] = 17;
		codes[SvgAttribute.claxx.ordinal()] = 18;
	}

	private SvgAttributeMaps() {
	}
}
