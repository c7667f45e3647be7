/*
 * Keeps one lazily built Handler on the main looper, shared by getHandler, getMainHandler and
 * post, and offers two looper checks for the calling thread.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The threads of the runtime: the handler of the UI thread, where timers and deferred interface
 * work run, a check that the caller runs on it, and work posted to it.
 */
public final class ThreadUtils
{
	private static Handler ms_handler;

	private ThreadUtils()
	{
	}

	/**
	 * The handler of the UI (main) thread.
	 */
	public static synchronized Handler getHandler()
	{
		// The handler is rebuilt when it is missing or bound to another looper; the method is
		// synchronized, so concurrent first calls build only one.
		if (ms_handler == null || ms_handler.getLooper() != Looper.getMainLooper())
		{
			ms_handler = new Handler(Looper.getMainLooper());
		}
		return ms_handler;
	}

	/**
	 * The handler of the UI (main) thread.
	 */
	public static Handler getMainHandler()
	{
		return getHandler();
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
		getHandler().post(tache);
	}

	/**
	 * Gives the calling thread a looper when it has none, so that system callbacks asked from it
	 * (location updates...) can be delivered to it.
	 */
	public static void prepare()
	{
		// Looper.prepare throws when the thread already has a looper, hence the check; the loop is
		// not started here, so messages reach the thread only once it runs Looper.loop.
		if (Looper.myLooper() == null)
		{
			Looper.prepare();
		}
	}
}
