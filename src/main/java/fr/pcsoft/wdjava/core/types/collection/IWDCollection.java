/*
 * Read access shared by collections and arrays: a count, elements by index from 0, and a way to
 * make a new element.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL collection read by index: the POUR TOUT loops go through it.
 */
public interface IWDCollection
{
	/**
	 * The element at a Java index (from 0), null out of the bounds.
	 */
	WDObjet getElementByIndice(long indice);

	long getNbElementTotal();

	/**
	 * A new element of the collection's type, not in it.
	 */
	WDObjet createElement();
}
