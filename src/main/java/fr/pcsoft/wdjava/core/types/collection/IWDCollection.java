package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL collection as a traversal sees it: its number of elements and each element by its
 * position (from 0).
 */
public interface IWDCollection
{
	long getNbElementTotal();

	/**
	 * The element at that position (from 0), or null out of the collection.
	 */
	WDObjet getElementByIndice(long indice);
}
