/*
 * Routes Ajoute to a simple array: checkType obtains the value as a WDTableauSimple, whose ajoute
 * appends the value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * WL functions common to the collections: Ajoute.
 */
public class WDAPICollection
{
	/**
	 * Ajoute: adds the value at the end of the array (an object by reference, any other value as a
	 * copy).
	 */
	public static void ajoute(WDObjet tableau, WDObjet valeur)
	{
		tableau.checkType(WDTableauSimple.class).ajoute(valeur);
	}
}
