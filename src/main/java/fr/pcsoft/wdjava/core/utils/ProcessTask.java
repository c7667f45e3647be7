/*
 * Runs work that finishes later and lets callers either wait for it or be called back. The work
 * starts in execute(), stores its outcome with setResult or setError, then calls finish().
 * finish() sets the shared m_fini flag under the object's lock, wakes waiting threads and hands
 * the result to any callback. A timeout posted on the main looper also calls finish(), so
 * whichever comes first ends the wait and the later call does nothing. The setters take effect
 * only when called before executeAndWait or startAsync.
 */
package fr.pcsoft.wdjava.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A task that starts some work (an activity, a system request, a sensor...) and gets its result
 * when the work says it has finished: executeAndWait() waits for it (on the UI thread its messages
 * keep running, so that the answer can come), startAsync() gives it to a callback. A timeout ends
 * the wait with no result. Handed to a thread as a Runnable (ThreadUtils.post), it only does its
 * work there. The work is execute(), which does process() unless a task overrides it.
 */
public abstract class ProcessTask<T> implements Runnable
{
	/**
	 * Option: a progress dialog shows the message while run() waits.
	 */
	public static final int OPTION_PROGRESSION = 1;

	/**
	 * Bound to the main looper, so the timeout's finish() always runs on the UI thread.
	 */
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	/**
	 * Kept in a field so that finish() can remove the same Runnable that was posted.
	 */
	private final Runnable m_finTimeout = this::finish;
	private T m_resultat;
	private Exception m_erreur;
	private boolean m_fini;
	private int m_nTimeout;
	private int m_nOptions;
	private String m_strMessage;
	private WDCallback m_callback;

	/**
	 * Starts the work; the work ends by setResult or setError, then finish.
	 */
	protected void execute() throws Exception
	{
		process();
	}

	/**
	 * The work, for the tasks that name it so.
	 */
	protected void process() throws Exception
	{
	}

	@Override
	public final void run()
	{
		try
		{
			// An exception is only stored here and is not followed by finish() as in demarrer. A
			// waiter therefore ends only when the work or the timeout calls finish().
			execute();
		}
		catch (Exception e)
		{
			setError(e);
		}
	}

	/**
	 * The longest wait, in milliseconds (none when 0).
	 */
	public void setTimeout(int timeout)
	{
		m_nTimeout = timeout;
	}

	public void setOptions(int options)
	{
		m_nOptions = options;
	}

	/**
	 * The message shown while waiting.
	 */
	public void setMessage(String message)
	{
		m_strMessage = message;
	}

	/**
	 * Starts the work and waits until it has finished or the timeout is over; the error of the
	 * work is thrown.
	 */
	public void executeAndWait() throws Exception
	{
		ProgressDialog dialogue = null;
		Activity activite = AppContext.getInstance().getActiviteCourante();
		// The dialog needs all three: the option bit, a non-empty message and a current activity
		// to show it in.
		if ((m_nOptions & OPTION_PROGRESSION) != 0 && !StringUtils.isEmpty(m_strMessage) && activite != null)
		{
			dialogue = ProgressDialog.show(activite, null, m_strMessage, true);
		}
		try
		{
			demarrer();
			if (Looper.myLooper() == Looper.getMainLooper())
			{
				// On the UI thread, blocking would stop the very messages that deliver the answer
				// and the timeout. So the loop pulls and dispatches messages itself, through the
				// queue's non-public next() method, until finish() has run.
				Method suivant = MessageQueue.class.getDeclaredMethod("next");
				suivant.setAccessible(true);
				while (!isTerminated())
				{
					Message message = (Message) suivant.invoke(Looper.myQueue());
					// next() returns null when the looper is quitting; the loop then stops even
					// though the task has not finished.
					if (message == null)
					{
						break;
					}
					message.getTarget().dispatchMessage(message);
				}
			}
			else
			{
				synchronized (this)
				{
					// The loop rechecks the flag after every wakeup, so a wakeup that comes before
					// finish() has set it does not end the wait.
					while (!m_fini)
					{
						wait();
					}
				}
			}
		}
		finally
		{
			if (dialogue != null)
			{
				dialogue.dismiss();
			}
		}
		// The error is thrown only after the dialog is dismissed. On a timeout with no error the
		// method returns normally, and getResult() holds whatever was set, possibly null.
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}

	/**
	 * Starts the work without waiting: the callback gets the result when it has finished.
	 */
	public void startAsync(WDCallback callback)
	{
		m_callback = callback;
		demarrer();
	}

	private void demarrer()
	{
		// A timeout of 0 or less posts nothing, so the wait lasts until the work calls finish().
		if (m_nTimeout > 0)
		{
			m_handler.postDelayed(m_finTimeout, m_nTimeout);
		}
		try
		{
			execute();
		}
		catch (Exception e)
		{
			// Work that fails at once ends the task here, so a waiter is not left blocked.
			setError(e);
			finish();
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

	public synchronized boolean isTerminated()
	{
		return m_fini;
	}

	/**
	 * The work has finished (or the timeout is over): the wait ends, the callback of startAsync
	 * gets the result.
	 */
	public void finish()
	{
		WDCallback callback;
		synchronized (this)
		{
			// The first call wins: the work completing after a timeout, or a timeout after
			// completion, changes nothing.
			if (m_fini)
			{
				return;
			}
			m_fini = true;
			callback = m_callback;
			// Cleared under the lock so the callback runs once, and called outside the lock so it
			// cannot hold up threads calling isTerminated.
			m_callback = null;
			notifyAll();
		}
		m_handler.removeCallbacks(m_finTimeout);
		if (callback != null)
		{
			callback.execute(getCallbackParameters());
		}
	}

	/**
	 * The parameters the callback of startAsync gets: the result when it is a WL value.
	 */
	protected WDObjet[] getCallbackParameters()
	{
		// Any other result type, or null, gives the callback no parameters.
		return m_resultat instanceof WDObjet ? new WDObjet[] { (WDObjet) m_resultat } : new WDObjet[0];
	}
}
