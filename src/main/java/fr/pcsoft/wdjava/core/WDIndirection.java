package fr.pcsoft.wdjava.core;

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
		WDFenetre fenetre = point > 0 ? fr.pcsoft.wdjava.core.application.WDProjet.getInstance().getFenetre(nom.substring(0, point)) : WDContexte.getMaFenetre();
		Object champ = fenetre != null ? fenetre.getChamp(point > 0 ? nom.substring(point + 1) : nom) : null;
		if (!(champ instanceof WDObjet))
		{
			throw new WDErreurExecution("Le champ " + nom + " n'existe pas");
		}
		return (WDObjet) champ;
	}
}
