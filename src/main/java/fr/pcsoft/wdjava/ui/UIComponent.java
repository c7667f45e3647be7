package fr.pcsoft.wdjava.ui;

/**
 * An element of the interface tree (a window or a field) as the runtime helpers walk it: its name,
 * its parent, the nearest of a type going up, and its events run by number.
 */
public interface UIComponent
{
	String getName();

	/**
	 * The element that holds this one (the window of a field), or null.
	 */
	Object getPere();

	/**
	 * This element, or the nearest of its parents, that is of the type; null when none is.
	 */
	<T> T getObjOrParentOfType(Class<T> type);

	/**
	 * Runs the event (process) of that number; an event the element has no code for does nothing.
	 */
	void appelPCode(int numero);
}
