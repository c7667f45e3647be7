/*
 * Broadcast receiver registered for one media pick. On the broadcast it reads the picked path from
 * the intent, unregisters itself and hands the path to the WL callback.
 */
package fr.pcsoft.wdjava.mediapick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Receives the result of a media pick started without waiting: the WL procedure gets the path of
 * the picked media (empty when the pick was cancelled or failed).
 */
class PickReceiver extends BroadcastReceiver
{
	private final int m_nFlags;
	private final WDCallback m_callback;

	PickReceiver(int flags, WDCallback callback)
	{
		m_nFlags = flags;
		m_callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String chemin = "";
		// Any failure is logged and leaves the path empty, so the callback still runs.
		try
		{
			chemin = MediaPicker.callback(intent, m_nFlags);
		}
		catch (Exception e)
		{
			DebugLog.log(e.getMessage(), e);
		}
		finally
		{
			// Unregistering in finally means the receiver handles a single broadcast, even when
			// reading fails.
			context.unregisterReceiver(this);
		}
		m_callback.execute(WDCallback.wrapValue(chemin));
		// Released after it runs, since this receiver is unregistered and will not call it again.
		m_callback.release();
	}
}
