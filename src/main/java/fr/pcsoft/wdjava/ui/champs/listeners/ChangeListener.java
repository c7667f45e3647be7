package fr.pcsoft.wdjava.ui.champs.listeners;

import fr.pcsoft.wdjava.ui.champs.ChampComponent2;

/**
 * Listener caractérisant le fait qu'un champ puisse écouter, et être notifié, de changement
 * d'information sur un autre champ.
 */
public interface ChangeListener extends ChampComponent2{

	/**
	 * Déclenchement d'un changement
	 */
	public void onChange();
}
