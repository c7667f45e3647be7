/*
 * Declares what runtime helpers need from a field or window: its identity, its place among
 * enclosing elements, focus, and running numbered events.
 */
package fr.pcsoft.wdjava.ui;

/**
 * A component of the interface that has code (a field or a window), as the runtime helpers see
 * it: its name, its enclosing objects, the focus and its events run by number.
 */
public interface UIComponent
{
	String getName();

	/**
	 * The element that holds this one (the window of a field), or null.
	 */
	Object getPere();

	/**
	 * The component itself or its nearest parent that is of that class, or null.
	 */
	<T> T getObjOrParentOfType(Class<T> classe);

	void prendreFocus();

	/**
	 * Runs the event (process) of that number; an event the component has no code for does
	 * nothing.
	 */
	void appelPCode(int numero);
}
