/*
 * A ProcessTask that registers a result receiver for its media type when it executes, then waits
 * for it. The receiver reports back through the static deliver methods, and a registration failure
 * becomes the task's error.
 */
package fr.pcsoft.wdjava.mediapick;

import fr.pcsoft.wdjava.core.utils.ProcessTask;
import fr.pcsoft.wdjava.media.MediaException;

final class BroadcastWaitTask extends ProcessTask
{
	final int	type;

	// Accès aux méthodes protégées de ProcessTask depuis le récepteur
	static void deliverError(BroadcastWaitTask task, Exception e)
	{
		task.setError(e);
	}

	@Override
	protected void execute()
	{
		BroadcastResultReceiver bcrReceiver = new BroadcastResultReceiver(this);
		try
		{
			MediaPicker.registerForResult(type, bcrReceiver);
		}
		catch(MediaException e)
		{
			setError(e);
		}
	}

	BroadcastWaitTask(int i)
	{
		type = i;
	}

	/**
	 * Lets the receiver store the result through ProcessTask's protected setResult.
	 */
	static void deliverResult(BroadcastWaitTask task, Object result)
	{
		task.setResult(result);
	}
}
