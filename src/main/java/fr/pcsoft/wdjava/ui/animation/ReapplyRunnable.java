/*
 * Runnable that re-applies a ReplayController's current state by passing its state field back to
 * apply when it runs.
 */
package fr.pcsoft.wdjava.ui.animation;

class ReapplyRunnable implements Runnable {
	final ReplayController controller;

	ReapplyRunnable(ReplayController replayController) {
		controller = replayController;
	}

	@Override
	public void run() {
		controller.apply(controller.state);
	}
}
