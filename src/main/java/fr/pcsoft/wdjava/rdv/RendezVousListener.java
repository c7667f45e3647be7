package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Notification des modifications des proprietes d'un RDV.
 */
public interface RendezVousListener {

	/**
	 * Changement de valeur pour la proprieté indiquée
	 * 
	 * @param pRDV
	 *            Le RDV modifié
	 * @param pCode
	 *            le code de la proprieté
	 * @param pFromWLangage
	 *            true si le changement a été réalisé par le WLangage.
	 */
	public void onPropertyChanged(WDRendezVous pRDV, EWDPropriete pCode, boolean pFromWLangage);

}
