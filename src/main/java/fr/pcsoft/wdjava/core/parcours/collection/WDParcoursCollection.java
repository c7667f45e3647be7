/*
 * Collection loop whose setup waits for the first testParcours. initParcours then supplies a loop
 * element if none was given and places the index just outside the collection, on the side the loop
 * starts from. Each pass moves one step and reports whether the index is still inside.
 * getVariableParcours then builds a 1-based index or fetches the element at that index.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * A POUR TOUT loop over a collection, in order or backwards, giving each element or its index
 * (from 1). currentElement is the loop variable (a new element of the collection when the code
 * gives none): initParcours sets it up when the loop starts, and subclasses check its type there.
 */
public class WDParcoursCollection implements IWDParcours
{
	protected WDObjet currentElement;

	private final IWDCollection collection;

	private final boolean retourIndice;

	private final boolean dansLOrdre;

	private long indice = -1;

	private boolean commence;

	public WDParcoursCollection(IWDCollection collection, WDObjet valeur, WDObjet borneBas, WDObjet borneHaut, boolean retourIndice, boolean dansLOrdre)
	{
		this.collection = collection;
		this.currentElement = valeur;
		this.retourIndice = retourIndice;
		this.dansLOrdre = dansLOrdre;
	}

	protected void initParcours()
	{
		if (currentElement == null)
		{
			currentElement = collection.createElement();
		}
		// With 4 elements, forward starts at -1 and visits 0 to 3, while backward starts at 4 and
		// visits 3 to 0.
		indice = dansLOrdre ? -1 : collection.getNbElementTotal();
	}

	@Override
	public boolean testParcours()
	{
		if (!commence)
		{
			commence = true;
			// Deferred so the size is read when the loop starts, not when it is built. An override
			// of initParcours that skips super leaves the index at -1, so a backward loop steps to
			// -2 and ends at once.
			initParcours();
		}
		indice += dansLOrdre ? 1 : -1;
		// The size is read on every pass, so a collection that shrinks during the loop ends it
		// early.
		return indice >= 0 && indice < collection.getNbElementTotal();
	}

	@Override
	public WDObjet getVariableParcours()
	{
		// In index mode a new WDEntier4 is built on every call, 1-based: internal index 0 gives 1.
		return retourIndice ? new WDEntier4((int) indice + 1) : collection.getElementByIndice(indice);
	}

	@Override
	public void finParcours()
	{
		// Puts the index at the end the loop moves toward, so the next step lands outside and the
		// test returns false.
		indice = dansLOrdre ? collection.getNbElementTotal() : -1;
	}
}
