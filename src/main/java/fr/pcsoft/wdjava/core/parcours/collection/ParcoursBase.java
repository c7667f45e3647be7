/*
 * Abstract collection loop that works on 0-based indices internally. The constructor turns the
 * 1-based WL bounds into a starting index one before the first element and an inclusive last
 * index. Each testParcours advances, stores the element in current, and lets subclasses check it.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * POUR TOUT over a collection, from its first to its last element or between the numbers given
 * (from 1). Each element is checked ({@link #checkElementType()}) when the loop reaches it.
 */
public abstract class ParcoursBase implements IWDParcours
{
	private final IWDCollection m_collection;
	private long m_indice;
	private final long m_fin;

	/** The element the loop is on. */
	protected WDObjet current;

	/**
	 * The condition and the two flags of the WL loop are not used: every element between the bounds
	 * is given.
	 */
	protected ParcoursBase(IWDCollection collection, WDObjet condition, WDObjet premier, WDObjet dernier, boolean premierTrouve, boolean filtre)
	{
		m_collection = collection;
		// Minus 2: one to go 0-based, one more because testParcours increments before reading.
		// premier 3 gives 1, so the first element read is at index 2, the third. Without premier
		// the start is -1, so index 0.
		m_indice = (premier != null ? premier.getInt() : 1) - 2L;
		// dernier 5 gives inclusive index 4. Without it the collection size is the only limit.
		m_fin = dernier != null ? dernier.getInt() - 1L : Long.MAX_VALUE;
	}

	@Override
	public boolean testParcours()
	{
		// Both limits apply and the size is read on every pass: with 10 elements and dernier 20,
		// the loop stops after index 9.
		if (++m_indice > Math.min(m_fin, m_collection.getNbElementTotal() - 1))
		{
			// Cleared so that getVariableParcours returns null once the loop is over.
			current = null;
			return false;
		}
		current = m_collection.getElementByIndice(m_indice);
		checkElementType();
		return true;
	}

	/**
	 * Checks the element the loop is on (none by default).
	 */
	protected void checkElementType()
	{
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return current;
	}

	@Override
	public void finParcours()
	{
		// Puts the index at the element count, so the next increment passes the last index and the
		// test fails.
		m_indice = m_collection.getNbElementTotal();
	}
}
