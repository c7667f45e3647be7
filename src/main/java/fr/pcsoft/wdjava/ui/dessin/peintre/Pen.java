/*
 * Stroke settings built by Painter.createPen and carried to draw calls inside DrawingAttributes.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * How lines are drawn: width, ends, corners and dashes.
 */
public interface Pen
{
	double getWidth();

	CapStyle getCap();

	DashStyle getDash();

	JoinStyle getJoin();

	/**
	 * Makes this pen the one the next lines use.
	 */
	void apply();

	void setAlpha(int alpha);

	int getAlpha();

	Pen copy();

	void reset();
}
