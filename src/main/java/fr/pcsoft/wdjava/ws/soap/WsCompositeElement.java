/*
 * A complex XSD element made of an ordered list of child elements. Several children may share a
 * name, one per occurrence of a repeated element. Lookups search by name, exactly or ignoring
 * case. Copying is deep: replaceWith clears the list, then adds a copy of each child of the other
 * composite.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a complex XSD type: its child elements in document order, several of them may share a
 * name (the occurrences of a repeated element).
 */
public class WsCompositeElement implements WsElement
{
	private String name = "";
	/**
	 * Children stay in document order; the index-based lookups and indexOfChild's start position
	 * rely on that order.
	 */
	private final List<WsElement> children = new ArrayList<WsElement>();

	public final void addChild(WsElement child)
	{
		children.add(child);
	}

	public final void insertChild(WsElement child, int index)
	{
		// An index past the end appends; for example, index 10 on 3 children inserts at 3. A
		// negative index still throws.
		children.add(Math.min(index, children.size()), child);
	}

	public final WsElement getChild(int index)
	{
		return children.get(index);
	}

	/**
	 * The index of the first child of that name from an index on, -1 if none.
	 */
	public final int indexOfChild(String nom, int debut, boolean ignoreCase)
	{
		// A negative start is treated as 0. For example, with children a, b, a, indexOfChild("a",
		// 1, false) returns 2; to step through all occurrences, call again from the found index
		// plus one.
		for (int i = Math.max(debut, 0); i < children.size(); i++)
		{
			if (memeNom(children.get(i), nom, ignoreCase))
				return i;
		}
		return -1;
	}

	public final WsElement findChild(String nom, boolean ignoreCase)
	{
		int i = indexOfChild(nom, 0, ignoreCase);
		return i >= 0 ? children.get(i) : null;
	}

	public final int countChildren(String nom, boolean ignoreCase)
	{
		int n = 0;
		for (WsElement child : children)
		{
			if (memeNom(child, nom, ignoreCase))
				n++;
		}
		return n;
	}

	public final void removeChildren(String nom)
	{
		// Removes every occurrence, but only exact-case matches.
		children.removeIf(child -> memeNom(child, nom, false));
	}

	private static boolean memeNom(WsElement child, String nom, boolean ignoreCase)
	{
		return ignoreCase ? child.getName().equalsIgnoreCase(nom) : child.getName().equals(nom);
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public WsElement copy()
	{
		// The name is set before replaceWith, which copies only the children, so the copy ends up
		// with both name and content.
		WsCompositeElement copie = new WsCompositeElement();
		copie.setName(name);
		copie.replaceWith(this);
		return copie;
	}

	/**
	 * Takes copies of the other structure's children in place of its own.
	 */
	@Override
	public void replaceWith(WsElement other)
	{
		// The list is cleared first. A source that is not a composite therefore leaves this
		// element empty instead of mixing old and new children.
		children.clear();
		if (other instanceof WsCompositeElement)
		{
			for (WsElement child : ((WsCompositeElement) other).children)
				children.add(child.copy());
		}
	}

	@Override
	public String getDescription()
	{
		return name;
	}

	@Override
	public Class getType()
	{
		return WsCompositeElement.class;
	}

	/**
	 * A structure has no simple value.
	 */
	@Override
	public WDObjet getObject()
	{
		return null;
	}

	@Override
	public WsElement getParent()
	{
		return null;
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public boolean isEmpty()
	{
		// Empty means it has no children, so a structure whose only child is an empty value still
		// counts as non-empty.
		return children.isEmpty();
	}

	/**
	 * Takes the content of the structure an XSD entity holds.
	 */
	@Override
	public void setResult(WDObjet object)
	{
		// Only an XSD entity that holds an element replaces the content; any other object, or
		// null, leaves the children unchanged.
		if (object instanceof WDWSEntiteXSD && ((WDWSEntiteXSD) object).getWsElement() != null)
			replaceWith(((WDWSEntiteXSD) object).getWsElement());
	}

	@Override
	public void setText(String text)
	{
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public void close()
	{
		children.clear();
	}

	@Override
	public boolean accepts(Object value)
	{
		return value instanceof WsCompositeElement;
	}

	@Override
	public void reset()
	{
		children.clear();
	}

	@Override
	public Object getValue()
	{
		// Returns the live child list, not a copy, so changes made through it change this element.
		return children;
	}
}
