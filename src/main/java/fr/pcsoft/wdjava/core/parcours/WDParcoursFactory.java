/*
 * Builds array loops. creerVariableParcours makes an empty variant to serve as the loop variable.
 * pourTout returns an iterator that walks the array by position from 1 up to its element count.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * POUR TOUT over the elements of an array, in order.
 */
public final class WDParcoursFactory
{
	private WDParcoursFactory()
	{
	}

	/**
	 * The loop variable: each step gives it the current element (getVariableParcours is the element
	 * itself, so that the loop's changes stay in the array).
	 */
	public static WDObjet creerVariableParcours(WDObjet tableau)
	{
		return new WDVariant();
	}

	public static IWDParcours pourTout(WDObjet tableau, final WDObjet variable, Object indice, Object compteur, Object condition, int options, int sens)
	{
		// The loop runs on what getValeur returns, so a variable holding an array is accepted. Any
		// other value fails with an execution error before the loop starts.
		WDObjet source = tableau.getValeur();
		if (!(source instanceof WDTableauSimple))
		{
			throw new WDErreurExecution("POUR TOUT attend un tableau");
		}
		final WDTableauSimple t = (WDTableauSimple) source;
		return new IWDParcours()
		{
			// Starts at 0 and is incremented before use, so positions run from 1. With 3 elements
			// the passes use 1, 2 and 3, and the fourth test (4 > 3) ends the loop.
			private int m_nIndice;

			@Override
			public boolean testParcours()
			{
				// The count is read on every pass, so elements added during the loop are also
				// reached.
				if (++m_nIndice > t.getNbElements())
				{
					return false;
				}
				if (variable != null)
				{
					// The loop variable is assigned only when the caller supplied one;
					// getVariableParcours works either way.
					variable.setValeur(t.get(m_nIndice));
				}
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return t.get(m_nIndice);
			}

			@Override
			public void finParcours()
			{
				// The next test increments past the count and returns false.
				m_nIndice = t.getNbElements();
			}
		};
	}
}
