/*
 * WL notification type whose settings live in the properties of its parent element. It is
 * parcelable so it can travel in the tap intent to NotificationClicActivity. createNotification
 * turns it into an Android notification on the channel that NotificationHelper ensures for it, and
 * the priority, light, vibration and sound getters feed that channel. The id is -1 until setId
 * gives the posted id, and onCancel sets it back to -1.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import java.io.File;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * WL Notification type: its title, message, secondary message, sound, vibration, light, category
 * and tap action, set through its properties; NotificationHelper posts it under its id.
 */
public class WDNotification extends WDNotificationElement
{
	/**
	 * Rebuilds the notification when getParcelableExtra reads it from the tap intent.
	 */
	public static final Parcelable.Creator<WDNotification> CREATOR = new NotificationCreator();

	/**
	 * The extra of the tap intent that carries the notification.
	 */
	static final String EXTRA_NOTIFICATION = "fr.pcsoft.wdjava.notification";

	private static final String SON_DEFAUT = "*SON_NOTIF_DEFAUT*";

	private int m_nId = -1;

	public WDNotification()
	{
	}

	WDNotification(Parcel in)
	{
		super(in);
		// Read after the parent's fields, in the same order writeToParcel writes them, so the two
		// must change together.
		m_nId = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeInt(m_nId);
	}

	@Override
	protected boolean isPropriete(EWDPropriete propriete)
	{
		// The title is always accepted; any other property belongs to this type only when the map
		// gives it a non-zero index.
		return propriete == EWDPropriete.PROP_TITRE || NotificationPropertyMap.indexByProperty[propriete.ordinal()] != 0;
	}

	/**
	 * The id it is posted under, -1 while it is not.
	 */
	public int getId()
	{
		return m_nId;
	}

	public void setId(int id)
	{
		m_nId = id;
	}

	/**
	 * It has been removed from the notification area: it has no id any more.
	 */
	void onCancel()
	{
		m_nId = -1;
	}

	/**
	 * The Android notification for the given id (-1: its own), in its category's channel; a tap
	 * opens NotificationClicActivity, which runs its click action.
	 */
	Notification createNotification(int id)
	{
		Context context = AppContext.getInstance().getContext();
		// -1 means its own id, which is itself -1 while it is not posted.
		int idNotification = id != -1 ? id : m_nId;
		// Falls back to the application's icon when there is no project info or the project gives
		// no icon.
		int icone = AppContext.getInstance().getProjectInfo() != null ? AppContext.getInstance().getProjectInfo().getIdIconeApplication() : 0;
		Notification.Builder builder = new Notification.Builder(context, NotificationHelper.ensureChannel(this))
			.setSmallIcon(icone != 0 ? icone : context.getApplicationInfo().icon)
			.setContentTitle(getTexte(EWDPropriete.PROP_TITRE))
			.setContentText(getTexte(EWDPropriete.PROP_MESSAGE))
			.setSubText(getTexte(EWDPropriete.PROP_MESSAGESECONDAIRE))
			.setAutoCancel(true);
		// A tap intent is attached only when there is something to do: a click action, or a
		// request to bring the application up.
		if (!getTexte(EWDPropriete.PROP_ACTIONCLIC).isEmpty() || isActif(EWDPropriete.PROP_ACTIVEAPPLICATION))
		{
			// The notification carries itself as an extra, so the activity can read its action and
			// flags.
			Intent clic = new Intent(context, NotificationClicActivity.class).putExtra(EXTRA_NOTIFICATION, this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Using the notification id as request code gives each notification its own pending
			// intent. UPDATE_CURRENT replaces the extra when the same id is posted again, and
			// IMMUTABLE keeps the intent from being changed.
			builder.setContentIntent(PendingIntent.getActivity(context, idNotification, clic, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		}
		return builder.build();
	}

	/**
	 * Its category, or null when none is given.
	 */
	WDNotificationCategorie getCategorie()
	{
		WDObjet categorie = getObjet(EWDPropriete.PROP_CATEGORIE);
		// Any other object, or none, gives null.
		return categorie instanceof WDNotificationCategorie ? (WDNotificationCategorie) categorie : null;
	}

	/**
	 * Its WL priority, from -2 (lowest) to 2 (highest).
	 */
	int getPriority()
	{
		// 0 is what is passed when the priority is not set.
		return getEntier(EWDPropriete.PROP_PRIORITE, 0);
	}

	/**
	 * The colour of its light (an Android colour).
	 */
	int getLightColor()
	{
		return ColorUtils.resolveColor(getEntier(EWDPropriete.PROP_COULEURLED, 0));
	}

	boolean isLightEnabled()
	{
		return isActif(EWDPropriete.PROP_AFFICHAGELED);
	}

	boolean isVibrationEnabled()
	{
		return isActif(EWDPropriete.PROP_VIBRATION);
	}

	/**
	 * Its sound: the system's notification sound, a URI or a file; null for none.
	 */
	Uri getSound()
	{
		String son = getTexte(EWDPropriete.PROP_SON);
		// Empty means no sound.
		if (son.isEmpty())
		{
			return null;
		}
		if (son.equals(SON_DEFAUT))
		{
			return Settings.System.DEFAULT_NOTIFICATION_URI;
		}
		// Text containing :// is parsed as a URI, and anything else is taken as a file path.
		return son.contains("://") ? Uri.parse(son) : Uri.fromFile(new File(son));
	}

	@Override
	public String getString()
	{
		// Read as a string, a notification gives its title.
		return getTexte(EWDPropriete.PROP_TITRE);
	}

}
