/*
 * Schedules a named procedure, with one parameter, to run on the Android main thread.
 * initExecAutoProcedure_GEN passes the name, delay and parameter to the inherited executer. lancer
 * posts the resulting Runnable to a Handler bound to the main Looper.
 */
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Runs an automatic procedure on the UI thread (from a worker thread, the call comes back to the
 * screen).
 */
public class WDProcExecutorUIThread extends WDProcExecutor
{
	/**
	 * Created eagerly and shared by every caller.
	 */
	private static final WDProcExecutorUIThread ms_instance = new WDProcExecutorUIThread();

	public static WDProcExecutorUIThread getInstance()
	{
		return ms_instance;
	}

	public void initExecAutoProcedure_GEN(String nomProcedure, int modeDelai, int delai, int repetition, int nbExecutions, WDObjet parametre)
	{
		executer(nomProcedure, delai, parametre);
	}

	@Override
	protected void lancer(Runnable procedure, long delai)
	{
		// postDelayed measures the delay on the uptime clock, so time the device spends in deep
		// sleep is not counted. The procedure then runs on the UI thread whichever thread called
		// lancer.
		new Handler(Looper.getMainLooper()).postDelayed(procedure, delai);
	}
}
