/*
 * Callbacks for window events; WDFenetre.fermer calls onWindowRemoved on every listener added
 * through ajouterEcouteurFenetre.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Told of what happens to a window (see {@link WDFenetre#ajouterEcouteurFenetre(EcouteurFenetre)}).
 */
public interface EcouteurFenetre
{
	void onWindowShown(WDFenetre fenetre);

	void onWindowHidden(WDFenetre fenetre);

	/**
	 * The window has closed.
	 */
	void onWindowRemoved(WDFenetre fenetre);
}
