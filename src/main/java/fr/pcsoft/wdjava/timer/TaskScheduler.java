/*
 * Static registry of repeating callback tasks keyed by integer id, whose list access goes through
 * class-synchronized methods. schedule replaces any task with the same id at the same list
 * position, ties the new task to the current window and can start it; cancel stops, removes and
 * releases a task. nextId returns ids above every id scheduled so far, and TimedCallbackTask sets
 * runningTaskId only while a callback executes.
 */
package fr.pcsoft.wdjava.timer;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;

public class TaskScheduler {

	/**
	 * Created lazily by the first schedule call; before then, cancel finds nothing and returns
	 * null.
	 */
	static ArrayList tasks = null;
	static long lastId = 0;
	static long runningTaskId = -1;


	public final static synchronized RepeatingCallbackTask cancel(int taskId) {
		int pos = 0;
		RepeatingCallbackTask task = null;
		if (tasks != null) {
			for (RepeatingCallbackTask scheduledTask: (ArrayList<RepeatingCallbackTask>) tasks) {
				if (scheduledTask.getId() == taskId) {
					task = scheduledTask;
					// Stopping before release means the task will not repost itself once its
					// references are cleared.
					task.stop();
					break;
				}
				pos++;
			}
			if (task != null) {
				tasks.remove(pos);
				task.release();
			}
		}
		return task;
	}

	public final static synchronized RepeatingCallbackTask schedule(WDCallback callback, int interval, long actionId, boolean run, int maxRep, WDObjet... arguments) {
		int pos = 0;
		if (tasks == null) {
			tasks = new ArrayList();
		}
		RepeatingCallbackTask task = null;
		// The removal happens inside the for-each loop but is followed at once by break, so the
		// iterator never advances after the list changes.
		for (RepeatingCallbackTask t: (ArrayList<RepeatingCallbackTask>) tasks) {
			if (t.getId() == actionId) {
				t.stop();
				tasks.remove(pos);
				t.release();
				break;
			}
			pos++;
		}
		WDFenetre window = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
		task = new RepeatingCallbackTask((int) actionId, interval, callback, window, maxRep);
		task.setArguments(arguments);
		// Inserted at the old task's index, or at the end when no task had that id, because pos
		// then equals the list size.
		tasks.add(pos, task);
		// Example: scheduling id 7 when lastId is 3 raises lastId to 7, so nextId then returns 8.
		lastId = Math.max(lastId, actionId);
		if (run) {
			task.start();
		}
		return task;
	}

	public final static RepeatingCallbackTask schedule(WDContext context, int interval, long actionId, boolean run, int maxRep) {
		// Builds the callback from the context and schedules it with no arguments.
		WDCallback callback = WDCallback.fromContext(context, 0, true);
		return schedule(callback, interval, actionId, run, maxRep);
	}

	public final static synchronized long  nextId() {
		return ++lastId;
	}

	public final static int getRunningId() {
		return (int) runningTaskId;
	}

}
