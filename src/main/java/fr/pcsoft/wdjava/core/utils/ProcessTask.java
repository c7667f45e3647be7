package fr.pcsoft.wdjava.core.utils;

/**
 * A piece of interface work handed to the UI thread (ThreadUtils.post): run() does its process().
 * T is the type of what it makes (Void: nothing).
 */
public abstract class ProcessTask<T> implements Runnable
{
	protected abstract void process();

	@Override
	public final void run()
	{
		process();
	}
}
