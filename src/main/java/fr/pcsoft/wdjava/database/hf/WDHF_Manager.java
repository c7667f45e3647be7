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
}
