/*
 * End caps a Pen reports; SvgBitmapRenderer maps them to Paint caps.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How the ends of a line are drawn.
 */
public enum CapStyle
{
	BUTT, ROUND, SQUARE
}
