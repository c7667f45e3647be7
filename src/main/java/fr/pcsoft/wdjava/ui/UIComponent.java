package fr.pcsoft.wdjava.ui;

/**
 * A component of the interface that has code (a field or a window), as the runtime errors see it:
 * its name, its enclosing objects and the focus.
 */
public interface UIComponent
{
	String getName();

	/**
	 * The component itself or its nearest parent that is of that class, or null.
	 */
	Object getObjOrParentOfType(Class<?> classe);

	void prendreFocus();
}
