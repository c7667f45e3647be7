/*
 * Runnable that notifies the appointment's listener of a date property change, only if the new
 * value's string differs from the old string.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Notifie la modification d'une propriete date si sa valeur a change.
 */
class DateChangeTask implements Runnable {

	final WDRendezVous rendezVous;
	final String strOldDate;
	final WDObjet date;
	final EWDPropriete propriete;
	final boolean bFromWLangage;

	DateChangeTask(final WDRendezVous pRDV, final String pOldValue, final WDObjet pNewValue, final EWDPropriete pCode, final boolean pFromWLangage) {
		rendezVous = pRDV;
		strOldDate = pOldValue;
		date = pNewValue;
		propriete = pCode;
		bFromWLangage = pFromWLangage;
	}

	@Override
	public void run() {
		// The new value is read when run executes. A null old string throws NullPointerException.
		if (!strOldDate.equals(date.getString())) {
			rendezVous.listener.onPropertyChanged(rendezVous, propriete, bFromWLangage);
		}
	}

}
