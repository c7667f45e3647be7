package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de base abstraite pour une navigation au clavier.
 */
public abstract class FocusNavigatorBase {

	/**
	 * L'élément lié à la navigation (fenêtre ou champ).
	 */
	private UiElement owner = null;

	/**
	 * Drapeau indiquant si on doit réagir aux évènements ou les ignorer.
	 */
	protected boolean navigationEnabled = true;
	
	/**
	 * Renvoie l'élément lié à la navigation.
	 * 
	 * @return l'élément lié à la navigation.
	 */
	public final UiElement getOwner() {
		return owner;
	}
	
	/**
	 * Initialise l'élément lié à la navigation.
	 * 
	 * @param pOwner l'élément lié à la navigation.
	 */
	public final void setOwner(UiElement pOwner) {
		owner = pOwner;
	}
	
	/**
	 * Renvoie la fenêtre liée à la navigation : l'élément lui-même s'il s'agit d'une fenêtre, sinon sa fenêtre mère.
	 * 
	 * @return la fenêtre liée à la navigation.
	 */
	public WDFenetre getWindow() {
		UiElement owner = getOwner();
		if(owner!=null) {
			if(owner.isFenetre()) {
				return (WDFenetre) owner;
			} else {
				return (WDFenetre) owner.getFenetreMere();
			}
		}
		return null;
	}
	
	/**
	 * Permet d'activer ou de désactiver la navigation clavier.
	 * 
	 * @param pState <code>true</code> pour activer, <code>false</code> pour les désactiver.
	 */
	public void setNavigationEnabled(boolean pState) {
		navigationEnabled = pState;
	}
}
