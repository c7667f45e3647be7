/*
 * Forwards WL list calls to a WDCombo and returns the search result as a WDEntier4.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/**
 * WL list functions on a combo: ListeAjoute, ListeCherche, ListeSelectPlus.
 */
public final class WDAPIListe
{
	private WDAPIListe()
	{
	}

	/**
	 * ListeAjoute: adds a row (a gLien in it gives its stored value).
	 */
	public static void listeAjoute(WDCombo combo, String ligne)
	{
		combo.ajouterLigne(ligne);
	}

	/**
	 * ListeCherche: the index (from 1) of the first row whose stored value, or text when it has
	 * none, is the one sought; -1 when none is.
	 */
	public static WDObjet listeCherche(WDCombo combo, String recherche)
	{
		return new WDEntier4(combo.chercher(recherche));
	}

	/**
	 * ListeSelectPlus: selects the row of that index (a combo holds one selection).
	 */
	public static void listeSelectPlus(WDCombo combo, int[] indices)
	{
		// Each index is selected in turn. Since a combo holds one selection, the last index of the
		// array is the one left selected: {2, 5} ends on row 5. An empty array selects nothing.
		for (int indice : indices)
		{
			combo.selectionner(indice);
		}
	}
}
