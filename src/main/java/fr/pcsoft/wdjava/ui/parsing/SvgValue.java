/*
 * Keeps a number and an optional unit as given and converts to pixels only when asked, using the
 * reference size known at that point.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * An SVG length: a number and its unit (user units, i.e. pixels, when none is given).
 */
final class SvgValue implements Disposable {

	private final float value;
	private final SvgUnit unit;

	SvgValue(float value) {
		this(value, null);
	}

	SvgValue(float value, SvgUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	final float getValue() {
		return value;
	}

	final SvgUnit getUnit() {
		return unit;
	}

	/**
	 * The length in pixels; the reference size is what a percentage is taken of.
	 */
	final float toPixels(float referenceSize) {
		// With no unit the value is used in user units as it is; 50 percent with a reference of
		// 200 gives 100.
		return unit == null ? value : unit.toPixels(value, referenceSize);
	}

	/**
	 * The value holds only primitives, so there is nothing to free.
	 */
	@Override
	public void dispose() {
	}
}
