// Stand-in for androidx.core.app.NotificationManagerCompat (androidx core, whose artifact is not
// served here): the members the runtime calls, each done by the framework's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the application's notifications through the system's NotificationManager.
 */
public final class NotificationManagerCompat
{
	private final NotificationManager m_manager;

	private NotificationManagerCompat(NotificationManager manager)
	{
		m_manager = manager;
	}

	/**
	 * The notification manager of that context.
	 */
	public static NotificationManagerCompat from(Context context)
	{
		return new NotificationManagerCompat(context.getSystemService(NotificationManager.class));
	}

	/**
	 * Posts the notification under that id (one already posted under it is replaced).
	 */
	public void notify(int id, Notification notification)
	{
		m_manager.notify(id, notification);
	}

	/**
	 * Removes the notification posted under that id.
	 */
	public void cancel(int id)
	{
		m_manager.cancel(id);
	}

	/**
	 * Removes every notification the application posted.
	 */
	public void cancelAll()
	{
		m_manager.cancelAll();
	}
}
