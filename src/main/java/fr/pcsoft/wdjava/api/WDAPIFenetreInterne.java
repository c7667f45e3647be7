/*
 * Thin static bridges from WL calls to the internal-window list field. Each call hands straight to
 * the field, and page counts and positions come back wrapped as WDEntier4 values.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * WL functions of the internal-window list field: FIListeAjoute, FIListePosition,
 * FIListeSupprimeTout.
 */
public class WDAPIFenetreInterne
{
	/**
	 * Adds a page made of the internal window, with its parameters; gives the number of pages.
	 */
	public static WDObjet fiListeAjoute(WDChampFenetreInterneExt champ, WDFenetreInterne fenetreInterne, Object... parametres)
	{
		// Each argument is wrapped with versWD and reduced to its getValeur result, one entry per
		// argument in the same order. Giving no arguments yields an empty array.
		WDObjet[] valeurs = new WDObjet[parametres.length];
		for (int i = 0; i < parametres.length; i++)
		{
			valeurs[i] = WDObjet.versWD(parametres[i]).getValeur();
		}
		// The page is built from the internal window's class, not from the instance passed. The
		// field's returned count goes back to the WL caller.
		return new WDEntier4(champ.ajouterPage(fenetreInterne.getClass(), valeurs));
	}

	public static WDObjet fiListePosition(WDChampFenetreInterneExt champ)
	{
		return new WDEntier4(champ.getPosition());
	}

	public static void fiListePosition(WDChampFenetreInterneExt champ, int position)
	{
		champ.setPosition(position);
	}

	public static void fiListeSupprimeTout(WDChampFenetreInterneExt champ)
	{
		champ.fiListeSupprimeTout();
	}
}
