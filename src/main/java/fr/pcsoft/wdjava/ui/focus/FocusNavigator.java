package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe gérant la navigation du focus au clavier.
 */
public class FocusNavigator extends FocusNavigatorBase {

	/**
	 * L'instance unique de ce navigateur.
	 */
	protected static FocusNavigator instance = null;

	/**
	 * Le champ actuellement associé au focus.
	 */
	private WDChamp focusedChamp = null;

	/**
	 * Renvoie le champ actuellement associé au focus.
	 * 
	 * @return le champ lié au focus.
	 */
	public WDChamp getFocusedChamp() {
		return focusedChamp;
	}

	/**
	 * Initialise le champ étant actuellement associé au focus.
	 * 
	 * @param pChamp le nouveau champ lié au focus.
	 */
	public void setFocusedChamp(WDChamp pChamp) {
		focusedChamp = pChamp;
	}

	/**
	 * Initialise le focus sur le champ sélectionnable précédent.
	 * 
	 * @return <code>true</code> si on a trouvé un champ pouvant recevoir le focus, <code>false</code> sinon.
	 */
	public boolean focusPrevious() {
		// Si la navigation n'est pas désactivée
		if(navigationEnabled) {
			WDFenetre window = getWindow();
			if(window != null) {
				WDChamp champ = window.getChampNavigablePrecedent();
				if(champ!=null) {
					champ.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Initialise le focus sur le champ sélectionnable suivant.
	 * 
	 * @return <code>true</code> si on a trouvé un champ pouvant recevoir le focus, <code>false</code> sinon.
	 */
	public boolean focusNext() {
		// Si la navigation n'est pas désactivée
		if(navigationEnabled) {
			WDFenetre window = getWindow();
			if(window != null) {
				WDChamp champ = window.getChampNavigableSuivant();
				if(champ!=null) {
					champ.prendreFocus();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Renvoie l'instance unique de l'objet utilisé pour la navigation au clavier.
	 * 
	 * @return l'instance liée à la navigation via le clavier.
	 */
	public static final FocusNavigator getInstance() {
		if(instance==null) {
			instance = new FocusNavigator();
		}
		return instance;
	}

	/**
	 * Constructeur.
	 */
	private FocusNavigator() {}
}
