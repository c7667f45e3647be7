package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The UI thread of the runtime: its handler, a check that the caller runs on it, and work posted
 * to it.
 */
public final class ThreadUtils
{
	private static Handler s_handlerPrincipal;

	private ThreadUtils()
	{
	}

	/**
	 * The handler of the main (UI) thread.
	 */
	public static synchronized Handler getMainHandler()
	{
		if (s_handlerPrincipal == null || s_handlerPrincipal.getLooper() != Looper.getMainLooper())
		{
			s_handlerPrincipal = new Handler(Looper.getMainLooper());
		}
		return s_handlerPrincipal;
	}

	/**
	 * True when the caller runs on the UI thread.
	 */
	public static boolean isUIThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Runs the task later on the UI thread.
	 */
	public static void post(Runnable tache)
	{
		getMainHandler().post(tache);
	}
}
