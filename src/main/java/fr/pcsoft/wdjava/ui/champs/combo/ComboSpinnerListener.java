package fr.pcsoft.wdjava.ui.champs.combo;

/**
 * Listener définissant des actions à déclencher sur l'ouverture ou la fermeture d'un {@link WDCombo}
 */
interface ComboSpinnerListener {

    /**
     * Listener permettant de définir si le Spinner a demandé à afficher son contenu
     * @param combo le spinner concerné
     */
    public void onPopupDismissed(final ComboSpinner combo);

    /**
     * Listener déclenché sur la demande d'ouverture du popup
     * @param combo le spinner concerné
     */
    public void onPopupRequested(final ComboSpinner combo);
}
