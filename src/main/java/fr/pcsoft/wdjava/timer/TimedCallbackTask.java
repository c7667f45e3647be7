/*
 * Base for timer tasks, holding an id, a callback, optional arguments, an owning window, a run
 * limit and an optional listener. runCallback is the shared tick: when the window has closed or
 * the limit is reached it cancels the task through TaskScheduler, and otherwise it runs the
 * callback while publishing the task id as the scheduler's running id. Subclasses supply
 * scheduling through start, stop and setDelay.
 */
package fr.pcsoft.wdjava.timer;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.error.ControlError;
import fr.pcsoft.wdjava.core.error.FocusError;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class TimedCallbackTask {

	
	/**
	 * Sentinel value for maxCount meaning the number of executions is not limited.
	 */
	public static final int UNLIMITED = 2147483647;	

	protected int id = 0;
	protected WDCallback callback = null;
	private WDObjet[] arguments = null;
	protected WDFenetre window;
	protected TaskListener listener = null;
	protected int maxCount = Integer.MAX_VALUE;
	protected int runCount = 0;

	protected void runCallback(WDCallback callback) {

		// Exécution du callback uniquement si la fenêtre associée est ouverte
		if (this.window != null && !this.window.isOuverte()) {
			TaskScheduler.cancel(this.id);
		}
		else {
			// Example: with maxCount 3, the fourth tick sees runCount 3 and cancels instead of
			// running.
			if (this.maxCount != UNLIMITED && runCount >= this.maxCount) {
				TaskScheduler.cancel(id);
				return;
			}
			TaskScheduler.runningTaskId = this.id;
			try {

				// Stored arguments are passed as given; otherwise the callback runs with no
				// arguments.
				if (arguments != null && arguments.length != 0) {
					callback.execute(arguments);
				}
				else {
					callback.execute(1, new WDObjet[0]);
				}
				// Only completed runs are counted, and a FocusError likewise skips the increment.
				runCount++;
			} catch (ControlError e) {
				// erreur ignorée : l'exécution n'est pas comptée
			} catch (FocusError e) {
				// gestion de l'exception focus
				e.clearControl();
			} finally {
				// Reset in finally, so getRunningId reports -1 once the callback returns or
				// throws, including exceptions not caught here.
				TaskScheduler.runningTaskId = -1;
			}
		}
	}


	/**
	 * Notifies the listener before clearing it, releases the callback, and drops the window and
	 * arguments.
	 */
	public void release() {
		if (listener != null) {
			listener.onTaskReleased(id);
		}
		if (callback != null) {
			callback.release();
		}
		this.window = null;
		this.arguments = null;
		this.listener = null;
	}




	/*---------------------------------------------------------------------------*/
	/*	Constructeur.
	/*---------------------------------------------------------------------------*/
	public TimedCallbackTask(int id, int delay, WDCallback callback, WDFenetre window, int maxExecution) {
		this.id = id;
		this.window = window;
		this.maxCount = maxExecution;
		this.callback = callback;
	}

	public abstract void start();
	public abstract void stop();
	public abstract void setDelay(int delay);
	/**
	 * Arguments are kept by reference and passed through WDParametre's non-blocking parameter
	 * treatment; null clears them, so runCallback falls back to no arguments.
	 */
	public final void setArguments(WDObjet... args) {
		this.arguments = args;
		if(this.arguments!=null){
			WDParametre.traiterParametreTraitementNonBloquant(arguments);
		}
	}
	public int getId() {
		return this.id;
	}

	public WDCallback getCallback() {
		return callback;
	}

	public final void setListener(TaskListener listener) {
		this.listener = listener;
	}
}
