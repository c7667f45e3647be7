/*
 * Resolves WL names at run time: get finds a control, and get2 finds a value or a window. Each
 * looks first at MaFenêtre from WDContexte and then at the project. rechercherVariableDans
 * searches a single container and gives null rather than an error, so get2 can go on to the
 * project's globals.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Indirection: a control found by its name ({Nom, indChamp}), in the window that runs the code; a
 * full name "FENETRE.CHAMP" names the window too.
 */
public final class WDIndirection
{
	private WDIndirection()
	{
	}

	public static WDObjet get(String nom, int type)
	{
		int point = nom.lastIndexOf('.');
		// The part before the last dot names the window: "FEN.CHAMP" looks for CHAMP in FEN.
		WDFenetre fenetre = point > 0 ? WDProjet.getInstance().getFenetre(nom.substring(0, point)) : WDContexte.getMaFenetre();
		Object champ = fenetre != null ? fenetre.getChamp(point > 0 ? nom.substring(point + 1) : nom) : null;
		// A missing window, a missing control or one that is not a WL value all end in the same
		// error; null fails the instanceof test.
		if (!(champ instanceof WDObjet))
		{
			throw new WDErreurExecution("Le champ " + nom + " n'existe pas");
		}
		return (WDObjet) champ;
	}

	/** Kinds of {@link #get2(String, int)}: a value (variable or field), a container (window). */
	public static final int CONTENEUR = 4;
	public static final int VALEUR = 5;

	/**
	 * The value (a variable of MaFenêtre, a global of the project, a field of MaFenêtre) or the
	 * container (a window of the project) of that name, or null when there is none.
	 */
	public static WDObjet get2(String nom, int type)
	{
		WDProjet projet = WDProjet.getInstance();
		if (type == CONTENEUR)
		{
			return projet != null ? projet.getFenetre(nom) : null;
		}
		WDFenetre fenetre = WDContexte.getMaFenetre();
		WDObjet valeur = fenetre != null ? rechercherVariableDans(nom, fenetre, type) : null;
		// A variable of the current window hides a project global of the same name.
		return valeur == null && projet != null ? projet.getVariableGlobale(nom) : valeur;
	}

	/**
	 * The value of that name in a container (a variable or a field of a window, a member of an
	 * object), or, for a container kind, a window among the fields of a window; null when there is
	 * none.
	 */
	public static WDObjet rechercherVariableDans(String nom, WDObjet conteneur, int type)
	{
		if (conteneur instanceof WDFenetre)
		{
			WDFenetre fenetre = (WDFenetre) conteneur;
			Object champ = fenetre.getChamp(nom);
			if (type == CONTENEUR)
			{
				return champ instanceof WDFenetre ? (WDFenetre) champ : null;
			}
			WDObjet variable = fenetre.getVariableGlobale(nom);
			// Inside a window, a variable wins over a control with the same name.
			return variable != null ? variable : champ instanceof WDObjet ? (WDObjet) champ : null;
		}
		if (type == CONTENEUR)
		{
			return null;
		}
		try
		{
			// A member error from the object becomes null, so callers can try another scope.
			return conteneur.getValeur().get(nom);
		}
		catch (WDErreurExecution e)
		{
			return null;
		}
	}
}
