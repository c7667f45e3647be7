/*
 * A receiver that handles one media-picker broadcast: it passes the parsed result, or the
 * exception raised while parsing it, to its waiting task.
 */
package fr.pcsoft.wdjava.mediapick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BroadcastResultReceiver extends BroadcastReceiver
{
	final BroadcastWaitTask	waitTask;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			BroadcastWaitTask.deliverResult(waitTask, MediaPicker.callback(intent, waitTask.type));
		}
		catch(Exception e)
		{
			BroadcastWaitTask.deliverError(waitTask, e);
		}
		finally
		{
			// Unregistering in finally means at most one broadcast is handled, even when parsing
			// fails.
			context.unregisterReceiver(this);
			waitTask.finish();
		}
	}

	BroadcastResultReceiver(BroadcastWaitTask _task)
	{
		waitTask = _task;
	}
}
