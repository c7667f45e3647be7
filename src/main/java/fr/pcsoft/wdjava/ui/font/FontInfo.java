/*
 * Read-only view of a font's name, size, style flags and device dependence, as DrawingAttributes
 * carries it.
 */
package fr.pcsoft.wdjava.ui.font;

/**
 * A font as drawing code sees it: name, size and style.
 */
public interface FontInfo
{
	String getName();

	int getSize();

	int getStyle();

	boolean isBold();

	boolean isItalic();

	boolean isUnderline();

	boolean isStrikeThrough();

	/**
	 * True for a font whose metrics change with the device it is drawn on.
	 */
	boolean isDynamic();
}
