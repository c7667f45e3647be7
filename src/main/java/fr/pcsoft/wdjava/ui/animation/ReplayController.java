/*
 * Keeps the last state set in a package field and applies it at once, then posts a ReapplyRunnable
 * for this controller on the UI thread handler.
 */
package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.thread.ThreadUtils;

/**
 * Applies a state to the interface now and once more when the UI thread is free again (after the
 * layout pass the first application caused), so that what depends on laid-out sizes is right.
 */
public abstract class ReplayController
{
	int state;

	/**
	 * Applies the state, and again later on the UI thread.
	 */
	public final void setState(int state_)
	{
		state = state_;
		apply(state_);
		ThreadUtils.getHandler().post(new ReapplyRunnable(this));
	}

	protected abstract void apply(int state_);
}
