/*
 * Timer task that runs its callback on the shared ThreadUtils handler and reposts itself every
 * interval milliseconds while its running flag is set. stop only clears the flag, so the pending
 * post fires once more, skips the callback and ends the loop.
 */
package fr.pcsoft.wdjava.timer;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class RepeatingCallbackTask extends TimedCallbackTask implements Runnable {

	private int interval = 0;
	private int delay = 0;
	private boolean running = false;

	@Override
	public void stop() {
		running = false;
		if(listener!=null){
			listener.onTaskStopped(id);
		}
	}

	@Override
	public void start() {
		running = true;
		if(listener!=null){
			listener.onTaskStarted(id);
		}
		// With a positive delay, the first tick waits one interval, since the delay value only
		// selects this path; a delay of 0 or less runs the first tick synchronously.
		if(delay>0){
			ThreadUtils.getHandler().postDelayed((Runnable)this, (long) interval);
		}
		else{
			run();	
		}
	}

	@Override
	public void run() {
		if (running) {
			runCallback(callback);

		}
		if (running) {
			ThreadUtils.getHandler().postDelayed((Runnable) this, (long) interval);
		}
		else {
			// Once stopped, the task drops its window reference.
			window = null;
		}
	}

	public RepeatingCallbackTask(int id, int interval, WDCallback callback, WDFenetre window, int maxRep) {
		super(id, interval, callback, window, maxRep);
		this.interval = interval;
		this.delay = interval;
	}

	@Override
	public void setDelay(int ms) {
		this.delay = ms;
	}

	@Override
	public void release() {
		super.release();
	}
}
