package fr.pcsoft.wdjava.core.utils;

/**
 * A piece of work that another component ends (an activity opened for the user, a receiver that
 * answers later): execute() starts it and finish() marks it done.
 */
public abstract class ProcessTask<T>
{
	private volatile boolean termine = false;

	/**
	 * Starts the work.
	 */
	protected abstract void execute();

	/**
	 * Marks the work done.
	 */
	public void finish()
	{
		termine = true;
	}

	/**
	 * Whether finish() was called.
	 */
	public boolean isTerminated()
	{
		return termine;
	}
}
