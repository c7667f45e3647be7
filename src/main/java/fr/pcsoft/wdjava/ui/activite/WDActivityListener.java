package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * Told of the life of a window's activity (see WDFenetre.ajouterEcouteurActivite).
 */
public abstract class WDActivityListener
{
	/**
	 * The activity has just been finished.
	 */
	public abstract void onFinish(Activity activity);
}
