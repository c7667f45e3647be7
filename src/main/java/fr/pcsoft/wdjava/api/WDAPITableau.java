/*
 * Forwards WL array calls to WDTableauSimple.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * WL array functions: TableauAjoute and TableauSupprimeTout.
 */
public class WDAPITableau
{
	/**
	 * TableauAjoute: adds the value at the end of the array.
	 */
	public static void tableauAjoute(WDTableauSimple tableau, WDObjet valeur)
	{
		tableau.ajoute(valeur);
	}

	/**
	 * TableauSupprimeTout: empties the array.
	 */
	public static void tableauSupprimeTout(WDObjet tableau)
	{
		// The array arrives as any WDObjet, and checkType gives it as a WDTableauSimple before it
		// is emptied. In tableauAjoute the parameter is already typed.
		tableau.checkType(WDTableauSimple.class).supprimeTout();
	}
}
