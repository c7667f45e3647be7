/*
 * A short sleep that a caller's wait loop repeats on the UI thread until work on other threads is
 * done.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Waiting on the UI thread for work done elsewhere.
 */
public final class UIThreadUtils
{
	private UIThreadUtils()
	{
	}

	/**
	 * Lets the work of the other threads go on for a moment (a wait loop calls it until that work
	 * is done).
	 */
	public static void processPendingEvents()
	{
		try
		{
			Thread.sleep(5);
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is set again so that the calling loop can see it and stop.
			Thread.currentThread().interrupt();
		}
	}
}
