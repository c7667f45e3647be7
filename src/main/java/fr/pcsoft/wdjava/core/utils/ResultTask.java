/*
 * Wraps call() so that it runs at most once through run(), keeping either its value or its
 * exception for getResult(). A volatile cancel flag, set by onCancel, stops runs that have not
 * started.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.Callable;

/**
 * A piece of work that makes a result: {@link #run()} computes it (on whatever thread runs the
 * task), {@link #getResult()} gives it, or throws what the work threw. A task cancelled before it
 * runs makes nothing.
 */
public abstract class ResultTask<T> implements Runnable, Callable<T>
{
	private T m_resultat;
	private Exception m_erreur;
	private boolean m_faite;
	private volatile boolean m_annulee;

	/**
	 * Computes the result, once; an exception is kept for {@link #getResult()}.
	 */
	@Override
	public final void run()
	{
		// A second run does nothing once the first has completed, and a cancelled task never calls
		// call().
		if (m_faite || m_annulee)
		{
			return;
		}
		try
		{
			m_resultat = call();
		}
		catch (Exception e)
		{
			m_erreur = e;
		}
		// Set after the attempt even when call() threw, so a failed task does not run again.
		m_faite = true;
	}

	/**
	 * The result of the work (null when it did not run or was cancelled).
	 */
	public T getResult() throws Exception
	{
		if (m_erreur != null)
		{
			throw m_erreur;
		}
		return m_resultat;
	}

	public final void cancel()
	{
		// Only onCancel's body here sets the flag, so an override must call super.onCancel() for
		// run() to skip the work.
		if (!m_annulee)
		{
			onCancel();
		}
	}

	/**
	 * The task is cancelled: it will not run.
	 */
	protected void onCancel()
	{
		m_annulee = true;
	}
}
