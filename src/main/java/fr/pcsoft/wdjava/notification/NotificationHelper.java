/*
 * Posts, cancels and sets up Android notifications through NotificationManagerCompat.
 * postNotification and cancelNotification reject id -1, and notification 525 can't be cleared by
 * the user or cancelled here. From Android 8 each notification needs a channel, so ensureChannel
 * uses either the category's channel or a default channel per priority, created once and cached in
 * a static field. A separate fixed-id notification shows the device light through show and
 * cancelShown. The static initializer fills the message table and registers an application
 * listener, and dispose cancels everything.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

public class NotificationHelper {

	final static String tag;

	/**
	 * Fixed id of the light notification built by show; show replaces it and cancelShown removes
	 * it.
	 */
	private final static int notificationId = -5182;
	/**
	 * Message keys and channel ids filled by the static initializer and read by index throughout.
	 */
	private final static String[] strings;

	/**
	 * Channel ids cached after each default channel is first created, so later calls return early
	 * without rebuilding it.
	 */
	private static String channelIdDefault = null,
			channelIdSilent = null,
			channelId = null,
			channelIdHigh = null,
			channelIdLow = null,
			channelIdOther = null;

	private static BroadcastReceiver receiver = null;


	/**
	 * Builds the platform notification and posts it under the object's own id, so posting the same
	 * id again replaces the one shown; id -1 raises NotificationException instead.
	 */
	public final static void postNotification(WDNotification notif) throws NotificationException
	{
		int nIdNotification = notif.getId();
		if(nIdNotification != -1)
		{
			NotificationManagerCompat notifManager = getManager();

			Notification notification = notif.createNotification(-1);


			// La notification 525 ne peut pas être effacée par l'utilisateur
			if(nIdNotification == 525)
			{
				notification.flags |= Notification.FLAG_NO_CLEAR;
			}
			notifManager.notify(notif.getId(), notification);
		}
		else
			throw new NotificationException(MessageBundles.getMessage(strings[0], new String[0]));
	}

	/**
	 * Ids other than -1 go through postNotification, which also applies the 525 rule; otherwise
	 * the notification is built and posted directly under its id.
	 */
	public final static void send(WDNotification notification) throws NotificationException
	{
		if(notification.getId() != -1)
		{
			postNotification(notification);
		}
		else
		{
			NotificationManagerCompat notifManager = getManager();

			Notification notif = notification.createNotification(-1);

			notifManager.notify(notification.getId(), notif);
		}
	}

	/**
	 * Notification 525 is silently skipped, so it stays shown; any other id but -1 is cancelled
	 * and then the object's onCancel runs, while -1 raises NotificationException.
	 */
	public final static void cancelNotification(WDNotification notification) throws NotificationException
	{
		int nIdNotification = notification.getId();

		if(525 != nIdNotification)
		{
			if(nIdNotification != -1)
			{
				NotificationManagerCompat notifManager = getManager();
				notifManager.cancel(notification.getId());
				notification.onCancel();
			}
			else
				throw new NotificationException(MessageBundles.getMessage(strings[0], new String[0]));
		}
	}


	/**
	 * Returns the channel id to attach to the notification, or an empty string before Android 8,
	 * which has no channels. With a category its channel is registered; without one the priority
	 * chooses a default channel.
	 */
	public static String ensureChannel(WDNotification notification)
	{
		NotificationChannel notificationChannel = null;
		if(PlatformUtils.isAtLeast(AndroidVersion.OREO))
		{
			WDNotificationCategorie categorie = notification.getCategorie();
			if(categorie != null)
				notificationChannel = categorie.getChannel();
			else
			{
				int importance = notification.getPriority();
				// La catégorie n'a pas été définie, alors on doit utiliser le canal par défaut
				String canalId;
				String canalNom;
				// Priority to importance: -2 gives MIN, -1 LOW, 1 and 2 HIGH, anything else, 0
				// included, DEFAULT. Example: priority -1 on the first call creates a LOW channel
				// with id strings[6]; the next call returns that cached id at once.
				switch(importance)
				{
					case -2:
					{
						// The early return keeps the settings of the first notification of this
						// priority, so light, vibration and sound of later ones are never applied
						// to the channel.
						if(channelIdSilent != null)
							return channelIdSilent;
						channelIdSilent = strings[10];
						canalId = channelIdSilent;
						canalNom = MessageBundles.getText(strings[13], new String[0]);
						importance = NotificationManager.IMPORTANCE_MIN;
						break;
					}
					case -1:
					{
						if(channelIdDefault != null)
							return channelIdDefault;
						channelIdDefault = strings[6];
						canalId = channelIdDefault;
						canalNom = MessageBundles.getText(strings[14], new String[0]);
						importance = NotificationManager.IMPORTANCE_LOW;
						break;
					}
					case 1:
					{
						if(channelIdLow != null)
							return channelIdLow;
						channelIdLow = strings[12];
						canalId = channelIdLow;
						canalNom = MessageBundles.getText(strings[11], new String[0]);
						importance = NotificationManager.IMPORTANCE_HIGH;
						break;
					}
					case 2:
					{
						if(channelIdHigh != null)
							return channelIdHigh;
						channelIdHigh = strings[12];
						canalId = channelIdHigh;
						canalNom = MessageBundles.getText(strings[7], new String[0]);
						importance = NotificationManager.IMPORTANCE_HIGH;
						break;
					}
					default:
					{
						if(channelIdOther != null)
							return channelIdOther;
						channelIdOther = strings[9];
						canalId = channelIdOther;
						canalNom = MessageBundles.getText(strings[8], new String[0]);
						importance = NotificationManager.IMPORTANCE_DEFAULT;
					}
				}
				notificationChannel = new NotificationChannel(canalId, canalNom, importance);
				notificationChannel.setLightColor(notification.getLightColor());
				notificationChannel.enableLights(notification.isLightEnabled());
				notificationChannel.enableVibration(notification.isVibrationEnabled());
				// Sound is set only when the notification has one, with attributes marking it as a
				// notification event on the notification stream.
				if(notification.getSound() != null)
					notificationChannel.setSound(notification.getSound(), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build());
			}
			// A category's channel is submitted on every call; the platform treats an existing id
			// as an update, not a duplicate.
			AppContext.getInstance().getContext().getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
			return notificationChannel.getId();
		}
		return "";
	}

	/**
	 * Shows a light-only signal in colour iCouleur. Any previous one is cancelled first, and a
	 * positive nDuree posts a NotificationTask after that many milliseconds. A failure to get the
	 * manager is logged, not thrown.
	 */
	public final static void show( int iCouleur, int nDuree, boolean diode ) {
		try {
			NotificationManagerCompat notifManager = getManager();

			notifManager.cancel( notificationId );

			Notification.Builder builder = new Notification.Builder( AppContext.getInstance().getContext() );

			builder.setSmallIcon( AppContext.getInstance().getProjectInfo().getIdIconeApplication() )
					.setWhen( System.currentTimeMillis() )
					.setAutoCancel(true)
					.setDefaults( Notification.DEFAULT_SOUND );
			// With diode the light is 300 ms on and 300 ms off; without it the off time is 0.
			if(diode)
				builder.setLights(ColorUtils.resolveColor(iCouleur), 300, 300);
			else
				builder.setLights(ColorUtils.resolveColor(iCouleur), 300, 0);
			if(PlatformUtils.isAtLeast(AndroidVersion.OREO))
			{
				// The signal channel is created once per process with MIN importance, so its light
				// colour comes from the first call only.
				if(channelId == null)
				{
					channelId = strings[4];
					NotificationChannel channel = new NotificationChannel(channelId, strings[3], NotificationManager.IMPORTANCE_MIN);
					channel.setLightColor(ColorUtils.resolveColor(iCouleur));
					channel.enableLights(true);
					AppContext.getInstance().getContext().getSystemService(NotificationManager.class).createNotificationChannel(channel);
				}
				builder.setChannelId(channelId);
			}

			Notification notification;

			// build() exists from Jelly Bean; older releases use getNotification().
			if(PlatformUtils.isAtLeast(AndroidVersion.JELLY_BEAN))
				notification = builder.build();
			else
				notification = builder.getNotification();

			notifManager.notify(notificationId, notification);

			if(nDuree > 0) {
				// new Handler() binds to the calling thread's looper, so show must run on a thread
				// that has one, such as the main thread.
				new Handler().postDelayed( new NotificationTask(),
					nDuree);
			}
		}
		catch (NotificationException e) {
			DebugLog.logError(strings[2], e);
		}
	}

	/**
	 * Wraps each channel the app has registered as a category; before Android 8, or with no
	 * channels, the list is empty.
	 */
	public static List<WDNotificationCategorie> getChannels()
	{
		List<WDNotificationCategorie> listeCategories = new ArrayList<>();

		if(PlatformUtils.isAtLeast(AndroidVersion.OREO))
		{
			List<NotificationChannel> listChannel = AppContext.getInstance().getContext().getSystemService(NotificationManager.class).getNotificationChannels();
			if(listChannel != null && !listChannel.isEmpty())
			{
				for(NotificationChannel canal : listChannel)
					listeCategories.add(WDNotificationCategorie.fromChannel(canal));
			}
		}

		return listeCategories;
	}

	/**
	 * Shared by every posting and cancelling method, whose callers rely on its
	 * NotificationException to stop early.
	 */
	private final static NotificationManagerCompat getManager() throws NotificationException
	{
		NotificationManagerCompat notifManager = NotificationManagerCompat.from(AppContext.getInstance().getContext());
		if(notifManager != null)
		{
			return notifManager;
		}
		else
			throw new NotificationException(MessageBundles.getMessage(strings[5], new String[0]));
	}

	/**
	 * Throws NotificationException carrying the id when no channel has it, otherwise deletes it.
	 * Must run on Android 8 or later, because the channel methods it calls exist only there.
	 */
	public static void deleteChannel(String idCategorie) throws NotificationException
	{
		NotificationManager notifManager = AppContext.getInstance().getContext().getSystemService(NotificationManager.class);

		if(notifManager.getNotificationChannel(idCategorie) == null)
			throw new NotificationException(MessageBundles.getMessage(strings[1], idCategorie));

		notifManager.deleteNotificationChannel(idCategorie);
	}

	/**
	 * Cancels every notification of the app, ignoring a failure to get the manager. It then
	 * unregisters the stored receiver, if any, and clears it so it can't be unregistered twice.
	 */
	static final void dispose() {
		try {
			NotificationManagerCompat notifManager = getManager();
			notifManager.cancelAll();
		} catch ( NotificationException e ) {

		}

		if(receiver != null) {
			AppContext.getInstance().getContext().unregisterReceiver( receiver );
			receiver = null;
		}
	}

	static {
		// Runs once when the class is first used: it fills the 15-entry table, indices 0 to 14,
		// then registers a NotificationApplication listener with the application context.
		strings = new String[15];
		tag = decodeString(toChars(""));

		strings[0] = decodeString(toChars(""));
		strings[1] = decodeString(toChars(""));
		strings[2] = decodeString(toChars(""));
		strings[3] = decodeString(toChars(""));
		strings[4] = decodeString(toChars(""));
		strings[5] = decodeString(toChars(""));
		strings[6] = decodeString(toChars(""));
		strings[7] = decodeString(toChars(""));
		strings[8] = decodeString(toChars(""));
		strings[9] = decodeString(toChars(""));
		strings[10] = decodeString(toChars(""));
		strings[11] = decodeString(toChars(""));
		strings[12] = decodeString(toChars(""));
		strings[13] = decodeString(toChars(""));
		strings[14] = decodeString(toChars(""));
		// Enregistrement auprès de l'application
		AppContext.getInstance()
				.addListener(new NotificationApplication());
	}

	/**
	 * Turns the literal into a mutable array for decodeString. A one-character literal is first
	 * XORed with 113; with decodeString's index-0 key of 114, that leaves the character XORed with
	 * 3 in all.
	 */
	private static char[] toChars(String str) {
		char[] b = str.toCharArray();
		// Les chaînes de moins de deux caractères sont masquées une seconde fois
		if (b.length == 1)
			b[0] = (char) (113 ^ b[0]);
		return b;
	}

	/**
	 * XORs each character in place with a key chosen by its index modulo 5: 114, 33, 50, 32, then
	 * 113. Example: index 7 gives 7 % 5 = 2, so that character is XORed with 50.
	 */
	private static String decodeString(char[] ca) {

		char c;
		int len = ca.length;

		for (int i = 0; len > i; ++i) {
			c = ca[i];
			switch (i % 5) {
				case 0:
					c = (char) (114 ^ c);
					break;
				case 1:
					c =  (char) (33 ^ c);
					break;
				case 2:
					c =  (char) (50 ^ c);
					break;
				case 3:
					c =  (char) (32 ^ c);
					break;
				default:
					c = (char) (113 ^ c);
					break;
			}
			ca[i] = c;
		}
		// Interning makes equal results share one String instance.
		return new String(ca).intern();
	}

	/**
	 * Removes the light notification posted by show; a failure to get the manager is only logged.
	 */
	public final static void cancelShown() {
		try {
			NotificationManagerCompat notifManager = getManager();
			notifManager.cancel(notificationId);
		}
		catch (NotificationException e) {
			DebugLog.logError(strings[2], e);
		}
	}
}
