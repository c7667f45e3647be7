package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Checks and traces of the runtime: a check that fails is written to the Android log.
 */
public final class DebugLog
{
	private static final String TAG = "WDJava";

	private DebugLog()
	{
	}

	public static void assertGreaterOrEqual(long valeur, long minimum, String message)
	{
		if (valeur < minimum)
		{
			Log.w(TAG, message + " (" + valeur + " < " + minimum + ")");
		}
	}
}
