/*
 * Snapshots the ids of the file's records when the loop is built. With a key item, every record is
 * read once to collect the values the ids are then sorted on. Each testParcours reads records by
 * id until one passes the filter, or until the count bound is reached. Because the loop works
 * through the file buffer, getVariableParcours returns null and the WL code reads items from the
 * file.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * POUR TOUT over a data file or a query: each step reads the next record into the file's buffer,
 * where the loop's code reads its items. The records are those present when the loop starts, in
 * the order of their row key (a query's rows in the order it returned them), or ordered on an
 * item; a filter keeps the records whose item equals it, at most as many as the distance given
 * unless enableAll lifts that bound.
 */
public final class WDParcoursFichier implements IWDParcours
{
	private final WDHF_Fichier m_fichier;
	private final List<Long> m_tabIds;
	private final int m_nIndexRubrique;
	private final WDObjet m_filtre;
	private int m_nMax;
	private int m_nIndice = -1;
	private int m_nLus;

	private WDParcoursFichier(Object fichier, Object cle, WDObjet filtre, int max, boolean croissant)
	{
		// A WDHF_Fichier is used directly. A DatabaseTable is looked up by its name, and any other
		// value by its string, through WDAPIHF.
		m_fichier = fichier instanceof WDHF_Fichier ? (WDHF_Fichier) fichier : WDAPIHF.getFichierSansCasseNiAccent(fichier instanceof DatabaseTable ? ((DatabaseTable) fichier).getNom() : WDObjet.versWD(fichier).getString());
		// -1 means no key item. Otherwise the index comes from a ColumnDefinition's name or from
		// the key's string value.
		m_nIndexRubrique = cle == null ? -1 : m_fichier.indexRubrique(cle instanceof ColumnDefinition ? ((ColumnDefinition) cle).getNom() : WDObjet.versWD(cle).getString());
		m_filtre = filtre;
		m_nMax = max;
		// This list is reordered in place below.
		m_tabIds = m_fichier.getIdsParcours();
		if (m_nIndexRubrique >= 0)
		{
			Map<Long, WDObjet> valeurs = new HashMap<>();
			for (Long id : m_tabIds)
			{
				// Values are collected in one pass first, so the comparator does not read records
				// during the sort. After this the buffer holds the last record read, and the first
				// testParcours reads again.
				m_fichier.lit(id);
				valeurs.put(id, m_fichier.getValeur(m_nIndexRubrique).getValeur());
			}
			// Descending multiplies each comparison by -1. Item values 30, 10, 20 give the order
			// 10, 20, 30 ascending and 30, 20, 10 descending.
			m_tabIds.sort((a, b) -> (croissant ? 1 : -1) * valeurs.get(a).compareTo(valeurs.get(b)));
		}
		else if (!croissant)
		{
			// Without a key item, descending just reverses the snapshot's order.
			Collections.reverse(m_tabIds);
		}
	}

	/**
	 * A loop over all the records of the file or query, ordered on the item given (null for the
	 * row key).
	 */
	public static IWDParcours pourTout(Object fichier, Object cle, boolean croissant)
	{
		return new WDParcoursFichier(fichier, cle, null, Integer.MAX_VALUE, croissant);
	}

	/**
	 * A loop over the records whose item equals the filter, at most distance of them.
	 */
	public static IWDParcours pourTout(Object fichier, Object cle, WDObjet filtre, int distance, boolean croissant)
	{
		return new WDParcoursFichier(fichier, cle, filtre, distance, croissant);
	}

	/**
	 * The loop goes over all the records that pass its filter, with no bound on their number.
	 */
	public void enableAll()
	{
		m_nMax = Integer.MAX_VALUE;
	}

	@Override
	public boolean testParcours()
	{
		// The bound is tested first, so no read happens once it is met. With distance 2 and five
		// matching records there are exactly two passes. An id whose read fails is skipped.
		while (m_nLus < m_nMax && ++m_nIndice < m_tabIds.size())
		{
			if (m_fichier.lit(m_tabIds.get(m_nIndice)) && (m_filtre == null || m_fichier.getValeur(m_nIndexRubrique).getValeur().compareTo(m_filtre) == 0))
			{
				m_nLus++;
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
		// m_nLus is left unchanged; only the position jumps past the last id.
		m_nIndice = m_tabIds.size();
	}
}
