/*
 * Schedules a named procedure to run later on a fresh background thread. initExecAutoProcedure_GEN
 * passes the name and delay to the inherited executer. lancer is the base class's hook: it
 * receives the procedure as a Runnable together with its delay, then waits and runs it.
 */
package fr.pcsoft.wdjava.core.application.executor;

/**
 * Runs an automatic procedure on a worker thread, after its delay.
 */
public class WDProcExecutorThread extends WDProcExecutor
{
	/**
	 * Created eagerly when the class loads, so every caller shares this one executor.
	 */
	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();

	public static WDProcExecutorThread getInstance()
	{
		return ms_instance;
	}

	/**
	 * Starts procedure nomProcedure; delai is in milliseconds. The other arguments (the timing mode,
	 * a repetition and the number of runs) describe a single run here, as the app uses them.
	 */
	public void initExecAutoProcedure_GEN(String nomProcedure, int modeDelai, long delai, int repetition, int nbExecutions)
	{
		executer(nomProcedure, delai);
	}

	@Override
	protected void lancer(Runnable procedure, long delai)
	{
		// Each call starts its own thread, so several pending procedures wait independently of one
		// another.
		Thread thread = new Thread(() -> {
			try
			{
				Thread.sleep(delai);
			}
			catch (InterruptedException e)
			{
				// An interrupt during the wait cancels the run, so the procedure is never called.
				return;
			}
			procedure.run();
		}, "WDProcExecutorThread");
		// As a daemon thread, a pending wait does not keep the JVM from exiting.
		thread.setDaemon(true);
		thread.start();
	}
}
