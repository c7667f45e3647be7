/*
 * Base PDF font whose subclasses fill the protected metric fields, all in thousandths of the font
 * size.
 */
package fr.pcsoft.wdjava.print.font;

/**
 * A font of a PDF document: its name, encoding and metrics in thousandths of the font size.
 */
abstract class BaseFont
{
	protected int bboxLeft;
	protected int bboxBottom;
	protected int bboxRight;
	protected int bboxTop;
	protected int underlinePosition;
	protected int underlineThickness;
	protected int defaultWidth;

	public abstract String getName();

	public abstract FontEncoding getEncoding();

	/**
	 * The width of the character, in thousandths of the font size.
	 */
	public int getCharWidth(char c)
	{
		// Every character has the same width unless a subclass overrides this; for example, 600 at
		// 10 pt is 6 pt.
		return defaultWidth;
	}

	/**
	 * How far the font goes above the baseline (top of its bounding box).
	 */
	public int getAscent()
	{
		return bboxTop;
	}

	/**
	 * How far the font goes below the baseline (bottom of its bounding box, negative).
	 */
	public int getDescent()
	{
		return bboxBottom;
	}
}
