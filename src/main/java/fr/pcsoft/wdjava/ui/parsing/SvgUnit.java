/*
 * Converts lengths in each unit to pixels. Absolute units multiply by a fixed factor, while
 * percent, em and ex scale a reference size that the caller supplies.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * The units of SVG lengths, each with its size in pixels (96 pixels an inch); a percentage and
 * the font-relative units depend on a reference size.
 */
enum SvgUnit {
	/**
	 * Fixed factors at 96 pixels per inch give 1pt ≈ 1.333px, 1mm ≈ 3.78px and 1cm ≈ 37.8px. The
	 * relative units carry 0 because their factor is never used.
	 */
	px(1f), pt(96f / 72f), pc(16f), mm(96f / 25.4f), cm(96f / 2.54f), inch(96f), em(0f), ex(0f), percent(0f);

	private final float pixels;

	SvgUnit(float pixels) {
		this.pixels = pixels;
	}

	/**
	 * The pixels of a number in this unit; the reference size is the font size for em and ex, the
	 * size a percentage is taken of.
	 */
	final float toPixels(float number, float referenceSize) {
		switch (this) {
			case percent:
				return number * referenceSize / 100f;
			case em:
				return number * referenceSize;
			case ex:
				// ex is taken as half the reference size, so 2ex at a size of 16 gives 16.
				return number * referenceSize / 2f;
			default:
				return number * pixels;
		}
	}

	/**
	 * The unit of a two-letter SVG unit name, or null.
	 */
	static SvgUnit getUnitFromName(String name) {
		// "in" is a Java keyword, so the constant is named inch and the SVG name is matched here
		// instead.
		if ("in".equals(name)) {
			return inch;
		}
		for (SvgUnit unit : values()) {
			// percent is never returned by name, and any other unknown name gives null.
			if (unit != percent && unit.name().equals(name)) {
				return unit;
			}
		}
		return null;
	}
}
