/*
 * Gives a notification an id if it has none, then posts it through NotificationHelper.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.NotificationException;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * WL notification functions: NotifAjoute posts a notification in the device's notification area.
 */
public class WDAPINotification
{
	/**
	 * The last id handed out. Ids start at 1 and grow by one per new notification, for as long as
	 * the process lives.
	 */
	private static int ms_nDernierId;

	/**
	 * Posts the notification through NotificationHelper, under a new id the first time (the same id
	 * again updates it). Returns nothing, as the app uses it.
	 */
	public static void notifAjoute(WDObjet notification)
	{
		WDNotification notif = notification.checkType(WDNotification.class);
		// -1 marks a notification that has never been posted. One that already has an id keeps it,
		// so posting it again replaces it.
		if (notif.getId() == -1)
		{
			notif.setId(++ms_nDernierId);
		}
		try
		{
			NotificationHelper.postNotification(notif);
		}
		catch (NotificationException e)
		{
			// The helper's failure is rethrown as a WL runtime error with the same message, and
			// the cause is kept.
			throw new WDErreurExecution(e.getMessage(), e);
		}
	}
}
