/*
 * Spinner listener for a WDCombo that prepares the spinner through ViewUtils when its popup is
 * requested and does nothing on dismissal.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class ComboPopupListener implements ComboSpinnerListener {

    /**
     * Référence sur le controle graphique
     */
    final WDCombo owner;

    @Override
    public void onPopupRequested(ComboSpinner combo) {
        ViewUtils.prepareForPopup(combo);
    }

    @Override
    public void onPopupDismissed(ComboSpinner combo) {

    }

    ComboPopupListener(WDCombo wdCombo) {
        super();
        this.owner = wdCombo;
    }

}
