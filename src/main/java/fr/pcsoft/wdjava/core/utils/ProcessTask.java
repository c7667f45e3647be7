package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

/**
 * A task that starts some work (process) and waits for its outcome, given later by setResult or
 * setError and ended by terminate. On a thread with a looper the looper's messages run while it
 * waits, since the outcome comes through them (a sensor's events...). Handed to the UI thread
 * (ThreadUtils.post) instead, run() does its process() there.
 */
public abstract class ProcessTask<T> implements Runnable
{
	private static final long DELAI_MAX = 5000;

	private volatile boolean m_bTermine;
	private T m_resultat;
	private Exception m_erreur;

	/**
	 * Starts the work.
	 */
	protected abstract void process() throws Exception;

	@Override
	public final void run()
	{
		try
		{
			process();
		}
		catch (Exception e)
		{
			setError(e);
		}
	}

	/**
	 * Starts the work and waits for its end (5 s at most); throws the error it ended with.
	 */
	public void executeAndWait() throws Exception
	{
		process();
		long limite = SystemClock.uptimeMillis() + DELAI_MAX;
		Looper looper = Looper.myLooper();
		if (looper == null)
		{
			synchronized (this)
			{
				while (!m_bTermine && SystemClock.uptimeMillis() < limite)
				{
					wait(limite - SystemClock.uptimeMillis());
				}
			}
		}
		else
		{
			Handler reveil = new Handler(looper);
			Runnable fin = () -> { };
			reveil.postAtTime(fin, limite);
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (!m_bTermine && SystemClock.uptimeMillis() < limite)
			{
				Message message = (Message) suivant.invoke(looper.getQueue());
				message.getTarget().dispatchMessage(message);
			}
			reveil.removeCallbacks(fin);
		}
		if (!m_bTermine)
		{
			throw new TimeoutException(getClass().getSimpleName());
		}
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}

	public T getResult()
	{
		return m_resultat;
	}

	public void setResult(T resultat)
	{
		m_resultat = resultat;
	}

	public void setError(Exception erreur)
	{
		m_erreur = erreur;
	}

	public boolean isTerminated()
	{
		return m_bTermine;
	}

	/**
	 * The outcome is there: the wait ends.
	 */
	public synchronized void terminate()
	{
		m_bTermine = true;
		notifyAll();
	}
}
