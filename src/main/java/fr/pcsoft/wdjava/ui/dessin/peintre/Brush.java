package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * What the inside of a shape is filled with.
 */
public interface Brush
{
	/**
	 * Makes this brush the one the next fills use.
	 */
	void apply();

	/**
	 * True when the brush fills nothing.
	 */
	boolean isEmpty();
}
