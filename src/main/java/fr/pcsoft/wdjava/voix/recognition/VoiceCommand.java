package fr.pcsoft.wdjava.voix.recognition;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

class VoiceCommand implements EcouteurFenetre {
    private static int nextId = 1;
    /**
     * Numéro du mot clé.
     */
    private int id = 0;

    /**
     * La fenêtre sur laquelle est posé le mot clé.
     */
    private String windowName = "";

    /**
     * Le mot clé à détecter.
     */
    private String phrase = "";

    /**
     * La procédure qui doit être appelé en cas de détection du mot clé.
     */
    private WDCallback callback = null;

    public void release() {
        windowName = null;
        this.phrase = null;
        if (callback != null) {
            callback.release();
            callback = null;
        }
    }

    @Override
    public void onWindowHidden(WDFenetre pWindowHelper) {
        //On ne fait rien.
    }

    @Override
    public void onWindowShown(WDFenetre pWindowHelper) {
        //On ne fait rien.
    }

    @Override
    public void onWindowRemoved(WDFenetre pWindowHelper) {
        if (VoiceCommandRegistry.commands != null) {
            VoiceCommandRegistry.commands.remove(this);
            release();
        }
        pWindowHelper.supprimerEcouteurFenetre(this);
    }

    VoiceCommand(WDFenetre fenetre, String pPhrase, WDContext pOnfirstVoiceReceived) {
        id = nextId++;
        windowName = fenetre.getName();
        phrase = StringUtils.normalize(pPhrase, 68, 0);
        callback = WDCallback.fromContext(pOnfirstVoiceReceived, -1, true);
        fenetre.ajouterEcouteurFenetre(this);
    }

    int getId() {
        return id;
    }

    String getWindowName() {
        return windowName;
    }

    String getPhrase() {
        return phrase;
    }

    WDCallback getCallback() {
        return callback;
    }
}
