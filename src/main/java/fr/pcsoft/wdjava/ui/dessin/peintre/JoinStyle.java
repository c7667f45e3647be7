/*
 * Corner joins a Pen reports; SvgBitmapRenderer maps them to Paint joins.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How the corners of a line are drawn.
 */
public enum JoinStyle
{
	MITER, ROUND, BEVEL
}
