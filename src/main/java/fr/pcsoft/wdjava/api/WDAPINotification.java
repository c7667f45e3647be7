package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * WL notification functions: NotifAjoute posts a notification in the device's notification area.
 */
public class WDAPINotification
{
	private static final String CANAL = "wdnotification";
	private static int ms_nDernierId;

	/**
	 * Posts the notification; a tap opens the application. Returns nothing, as the app uses it.
	 */
	public static void notifAjoute(WDObjet notification)
	{
		WDNotification notif = notification.checkType(WDNotification.class);
		Context context = AppContext.getInstance().getContext();
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		manager.createNotificationChannel(new NotificationChannel(CANAL, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT));
		Notification.Builder builder = new Notification.Builder(context, CANAL)
			.setSmallIcon(context.getApplicationInfo().icon)
			.setContentTitle(notif.getTexte(EWDPropriete.PROP_TITRE))
			.setContentText(notif.getTexte(EWDPropriete.PROP_MESSAGE))
			.setSubText(notif.getTexte(EWDPropriete.PROP_MESSAGESECONDAIRE))
			.setAutoCancel(true);
		if (notif.isActif(EWDPropriete.PROP_VIBRATION))
		{
			builder.setDefaults(Notification.DEFAULT_VIBRATE | (notif.getTexte(EWDPropriete.PROP_SON).isEmpty() ? 0 : Notification.DEFAULT_SOUND));
		}
		Intent lancement = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (lancement != null)
		{
			builder.setContentIntent(PendingIntent.getActivity(context, 0, lancement, PendingIntent.FLAG_IMMUTABLE));
		}
		manager.notify(++ms_nDernierId, builder.build());
	}
}
