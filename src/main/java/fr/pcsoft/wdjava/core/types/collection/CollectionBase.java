/*
 * Adds to the abstract operations a WL view by element number. get converts numbers counted from 1
 * into the Java indexes of getElementByIndice and turns an out-of-range null into a
 * WDErreurExecution. createElement builds a fresh element by reflection. Conversion to text and
 * assignment always throw.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Base of the WL collections that are not arrays: the operations of the WL functions on them
 * (add, insert, remove, move, sort order, POUR TOUT) and the access to an element by its
 * number (from 1).
 */
public abstract class CollectionBase extends WDObjet implements IWDCollection
{
	public abstract Class<?> getElementClass();

	public abstract boolean isOrdered();

	public abstract int addElement(WDObjet element, int options);

	public abstract void insertElement(WDObjet element, WDObjet numero, int options);

	public abstract int insertElements(int numero, WDObjet[] elements);

	public abstract int insertElementsInContext(WDContext contexte, int id, int numero, WDObjet[] elements);

	public abstract void setElement(int numero, WDContext element);

	public abstract int removeElement(WDObjet numero);

	public abstract void removeAllElements();

	public abstract void moveElementForward(int position, int nouvellePosition);

	public abstract void moveElementBackward(int position, int nouvellePosition);

	public abstract void reverseElements();

	public abstract void shuffleElements();

	public abstract WDObjet getElementByKey(String cle, boolean variant);

	public abstract IWDParcours createParcours(WDObjet condition, WDObjet premier, WDObjet dernier, WDObjet casse, boolean premierTrouve, boolean filtre);

	public abstract void razVariable();

	public abstract void release();

	/**
	 * A new element of the collection's type (the loop variable of a POUR TOUT that names none).
	 */
	@Override
	public WDObjet createElement()
	{
		try
		{
			// Needs a no-argument constructor on the element class; a missing or failing one, or
			// an abstract class, ends in the error below.
			return (WDObjet) getElementClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDErreurExecution("Élément de type " + getElementClass().getSimpleName() + " impossible à créer");
		}
	}

	/**
	 * The element of that number (from 1).
	 */
	@Override
	public WDObjet get(int numero)
	{
		// The subtraction is done in long, so numero 0 or Integer.MIN_VALUE gives a negative index
		// and null, instead of wrapping round to a large positive int.
		WDObjet element = getElementByIndice(numero - 1L);
		if (element == null)
		{
			// A null from getElementByIndice means out of bounds. The message gives the number
			// asked for and the element count.
			throw new WDErreurExecution("Élément " + numero + " hors de la collection (" + getNbElementTotal() + " éléments)");
		}
		return element;
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Une collection ne se convertit pas en chaîne");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDErreurExecution("Une collection ne peut pas être affectée");
	}
}
