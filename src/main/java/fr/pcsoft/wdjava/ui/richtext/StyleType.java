/*
 * The style switches the rich-text markup turns on and off, one constant per kind.
 */
package fr.pcsoft.wdjava.ui.richtext;

/**
 * The kinds of style that rich-text markup switches (see {@link MarkupParser}).
 */
public enum StyleType
{
	BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, FOREGROUND, BACKGROUND, FONT_SIZE, FONT_NAME, IMAGE, IMAGE_BIN, LINK
}
