package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.p;

/**
 * POUR TOUT over a data file or a query: each step reads the next record into the file's buffer,
 * where the loop's code reads its items.
 */
public final class WDParcoursFichier
{
	private WDParcoursFichier()
	{
	}

	/**
	 * A loop over the records of the file or query, in the order of their row key (a query's rows
	 * in the order it returned them). The records are those present when the loop starts.
	 */
	public static IWDParcours pourTout(Object fichier, Object cle, boolean options)
	{
		final p f = fichier instanceof p ? (p) fichier : WDAPIHF.getFichierSansCasseNiAccent(WDObjet.versWD(fichier).getString());
		final List<Long> ids = f.getIdsParcours();
		return new IWDParcours()
		{
			private int m_nIndice = -1;

			@Override
			public boolean testParcours()
			{
				while (++m_nIndice < ids.size())
				{
					if (f.lit(ids.get(m_nIndice)))
					{
						return true;
					}
				}
				return false;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return null;
			}

			@Override
			public void finParcours()
			{
				m_nIndice = ids.size();
			}
		};
	}
}
