/*
 * Reports engine errors through WDErreurManager, either as non-fatal signals or as a raised error,
 * and keeps the restore actions of table layers. Each pushLayer stores its action under a new
 * number from a counter that all tables share. popLayer removes and runs that action, so a layer
 * is restored at most once, and an unknown or already popped number does nothing.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * What the HF layer does with an error of its database engine.
 */
public final class WDHF_Manager
{
	private WDHF_Manager()
	{
	}

	/**
	 * An engine error met while a list read its source: it is reported (non fatal), with the
	 * source it came from.
	 */
	public static void handleException(WDJNIException erreur, Object source)
	{
		WDErreurManager.signalError(erreur.getMessage() + " (" + source + ")");
	}

	private static final java.util.Map<Integer, Runnable> ms_mapCouches = new java.util.HashMap<>();
	private static int ms_nCouche;

	/**
	 * Keeps the action that puts a table back where it was; the number returned gives it back to
	 * {@link #popLayer(int, int)}.
	 */
	static synchronized int pushLayer(Runnable retour)
	{
		// Pre-increment makes the first layer 1, so 0 is never a layer number.
		ms_mapCouches.put(++ms_nCouche, retour);
		return ms_nCouche;
	}

	/**
	 * Puts the table back where it was when that layer was pushed (the options are not used).
	 */
	public static void popLayer(int couche, int options)
	{
		Runnable retour;
		synchronized (WDHF_Manager.class)
		{
			retour = ms_mapCouches.remove(couche);
		}
		// The action runs after the lock is released, so restoring a table does not block other
		// callers.
		if (retour != null)
		{
			retour.run();
		}
	}

	/**
	 * An engine error while a query ran: reported (non fatal), the engine keeping it as its last.
	 */
	public static void traiterExceptionJNI(WDJNIException erreur, GestionnaireRequetes gestionnaire)
	{
		WDErreurManager.signalError(erreur.getMessage());
	}

	/**
	 * A query failed: the engine's last error is raised.
	 */
	public static void traiterErreur(GestionnaireRequetes gestionnaire)
	{
		WDErreurManager.raiseError(gestionnaire.getDerniereErreur());
	}
}
