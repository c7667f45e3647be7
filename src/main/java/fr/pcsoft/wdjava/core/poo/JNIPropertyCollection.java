/*
 * Base collection backed by an in-memory list. getElementByIndice and getNbElementTotal read that
 * list with 0-based indices. createElement builds a blank element by reflection from the
 * subclass's element class, and subclasses describe the property through the abstract accessors.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * A property of an object that holds several values (HTTP headers, members, parts): the values are
 * kept in order, each of the property's element class.
 */
public abstract class JNIPropertyCollection implements IWDCollection
{
	private final Object owner;
	private final List<WDObjet> elements = new ArrayList<WDObjet>();

	protected JNIPropertyCollection(Object owner)
	{
		this.owner = owner;
	}

	public abstract Class getElementClass();

	public abstract int getTypeElement();

	protected abstract int getPropertyId();

	protected abstract boolean isReadOnly();

	@Override
	public WDObjet getElementByIndice(long indice)
	{
		// An index that is negative or not below the size gives null instead of throwing: with 3
		// elements, index 3 gives null.
		return indice >= 0 && indice < elements.size() ? elements.get((int) indice) : null;
	}

	@Override
	public long getNbElementTotal()
	{
		return elements.size();
	}

	/**
	 * A new element of the property's class, not in it.
	 */
	@Override
	public WDObjet createElement()
	{
		try
		{
			// The element class needs an accessible no-argument constructor. Otherwise the
			// reflective failure surfaces as an IllegalStateException.
			return (WDObjet) getElementClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
