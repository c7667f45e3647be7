/*
 * Runnable whose run calls execute unless cancel came first. The flag is volatile, so a cancel
 * from another thread is seen.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * A piece of work run away from the UI thread (see its runner); it can be cancelled before or
 * while it runs.
 */
public abstract class BackgroundTask implements Runnable
{
	private final int m_id;
	private volatile boolean m_annulee;

	protected BackgroundTask(int id)
	{
		m_id = id;
	}

	public int getId()
	{
		return m_id;
	}

	/**
	 * The work itself.
	 */
	public abstract void execute();

	/**
	 * Called when the task is cancelled.
	 */
	protected void onCancel()
	{
		// An override must call this method, or the task is never marked cancelled and run still
		// executes.
		m_annulee = true;
	}

	public final void cancel()
	{
		if (!m_annulee)
		{
			onCancel();
		}
	}

	public boolean isCancelled()
	{
		return m_annulee;
	}

	/**
	 * Runs the work unless the task was cancelled first.
	 */
	@Override
	public final void run()
	{
		// Checked only before starting; a running execute must poll isCancelled itself to stop
		// early.
		if (!m_annulee)
		{
			execute();
		}
	}
}
