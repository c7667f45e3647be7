/*
 * Dash choices passed to Painter.createPen and reported by Pen.getDash.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How a line is drawn along its length: continuous, dashed, dotted, or not at all.
 */
public enum DashStyle
{
	CONTINUOUS, DASH, DOTTED, DOT_AND_DASH, INVISIBLE
}
