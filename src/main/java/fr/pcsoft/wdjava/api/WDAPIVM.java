/*
 * WL runtime calls: ending every activity, running a field's event, and two mode tests that are
 * constants.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * WL runtime functions: FinProgramme, ExécuteTraitement, EnModeTest, EnModeiOS.
 */
public class WDAPIVM
{
	/**
	 * Ends the program: every window's activity finishes.
	 */
	public static void finProgramme()
	{
		WDActivite.terminerToutes();
	}

	/**
	 * Runs an event of a field, given as the field or by its name.
	 */
	public static void executeTraitement(Object champ, int numeroTraitement)
	{
		// A WDChamp passes through unchanged. Anything else must be a WDObjet whose text is the
		// field's name, looked up with WDFenetre.rechercherChamp.
		WDChamp cible = champ instanceof WDChamp ? (WDChamp) champ : WDFenetre.rechercherChamp(((WDObjet) champ).getString());
		if (cible == null)
		{
			// A name that matches no field fails here, before any event runs.
			throw new WDErreurExecution("Le champ " + champ + " n'existe pas");
		}
		// The event number is passed as given, with no range check at this level.
		cible.executerTraitement(numeroTraitement);
	}

	/**
	 * The application never runs in the editor's test mode.
	 */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	/**
	 * The application runs on Android.
	 */
	public static WDObjet enModeiOS()
	{
		return new WDBooleen(false);
	}
}
