/*
 * Splits the source string once, when the loop is built, then hands out one part per pass by
 * assigning it to the loop variable. Later changes to the source do not affect a running loop.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * POUR TOUT CHAÎNE: the parts of a string between the separators, in order.
 */
public final class WDParcoursSousChaine
{
	private WDParcoursSousChaine()
	{
	}

	public static IWDParcours pourTout(final WDObjet variable, Object indice, Object compteur, WDObjet source, String separateur, int options)
	{
		// Pattern.quote treats the separator literally, so "." or "|" are not regex operators.
		// Limit -1 keeps empty parts: "a;;b;" with ";" gives "a", "", "b", "", four passes, and an
		// empty source gives one empty part.
		final String[] parties = source.getString().split(java.util.regex.Pattern.quote(separateur), -1);
		return new IWDParcours()
		{
			// -1 so that the first increment reaches part 0.
			private int m_nIndice = -1;

			@Override
			public boolean testParcours()
			{
				if (++m_nIndice >= parties.length)
				{
					return false;
				}
				variable.setValeur(parties[m_nIndice]);
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
				// The next increment reaches the length, so the following test returns false.
				m_nIndice = parties.length;
			}
		};
	}
}
