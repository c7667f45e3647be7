/*
 * Notification category type that converts to and from an Android NotificationChannel. Its
 * properties live in the base map, limited to those that NotificationIdPropertyMap numbers.
 * getChannel reads them to build a channel, and fromChannel copies a channel's settings into a new
 * category through setProp.
 */
package fr.pcsoft.wdjava.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * WL NotificationCatégorie type: a notification channel of the application (its identifier, name,
 * description, priority, vibration, light and badge).
 */
public class WDNotificationCategorie extends WDNotificationElement
{
	public static final Parcelable.Creator<WDNotificationCategorie> CREATOR = new NotificationCategorieCreator();

	public WDNotificationCategorie()
	{
	}

	WDNotificationCategorie(Parcel in)
	{
		super(in);
	}

	/**
	 * The text of the object: its name.
	 */
	@Override
	public String getString()
	{
		return getTexte(EWDPropriete.PROP_NOM);
	}

	@Override
	protected boolean isPropriete(EWDPropriete propriete)
	{
		// A zero entry sends the property to the WDObjet handling instead of the map.
		return NotificationIdPropertyMap.indexByProperty[propriete.ordinal()] != 0;
	}

	/**
	 * The Android channel this category describes; its WL priority (-2 to 2) gives the importance.
	 */
	public NotificationChannel getChannel()
	{
		int importance;
		// A missing priority reads as 0 and gives the default importance. So does any value
		// outside -2 to 2, such as 5.
		switch (getEntier(EWDPropriete.PROP_PRIORITE, 0))
		{
			case -2:
				importance = NotificationManager.IMPORTANCE_MIN;
				break;
			case -1:
				importance = NotificationManager.IMPORTANCE_LOW;
				break;
			case 1:
			case 2:
				importance = NotificationManager.IMPORTANCE_HIGH;
				break;
			default:
				importance = NotificationManager.IMPORTANCE_DEFAULT;
		}
		// An unset identifier or name is passed as an empty string, since getTexte never returns
		// null.
		NotificationChannel canal = new NotificationChannel(getTexte(EWDPropriete.PROP_IDENTIFIANT), getTexte(EWDPropriete.PROP_NOM), importance);
		canal.setDescription(getTexte(EWDPropriete.PROP_DESCRIPTION));
		canal.enableVibration(isActif(EWDPropriete.PROP_VIBRATION));
		canal.enableLights(isActif(EWDPropriete.PROP_AFFICHAGELED));
		canal.setShowBadge(isActif(EWDPropriete.PROP_BADGEACTIF));
		return canal;
	}

	/**
	 * The category that describes an existing channel.
	 */
	public static WDNotificationCategorie fromChannel(NotificationChannel canal)
	{
		WDNotificationCategorie categorie = new WDNotificationCategorie();
		categorie.setProp(EWDPropriete.PROP_IDENTIFIANT, canal.getId());
		categorie.setProp(EWDPropriete.PROP_NOM, String.valueOf(canal.getName()));
		// A channel without a description stores an empty string rather than null.
		categorie.setProp(EWDPropriete.PROP_DESCRIPTION, canal.getDescription() == null ? "" : canal.getDescription());
		int importance = canal.getImportance();
		// This reverses getChannel, except that IMPORTANCE_NONE also maps to -2 and IMPORTANCE_MAX
		// maps to 1. A priority of 2 therefore comes back as 1 after a round trip.
		categorie.setProp(EWDPropriete.PROP_PRIORITE, importance <= NotificationManager.IMPORTANCE_MIN ? -2 : importance == NotificationManager.IMPORTANCE_LOW ? -1 : importance >= NotificationManager.IMPORTANCE_HIGH ? 1 : 0);
		categorie.setProp(EWDPropriete.PROP_VIBRATION, canal.shouldVibrate());
		categorie.setProp(EWDPropriete.PROP_AFFICHAGELED, canal.shouldShowLights());
		categorie.setProp(EWDPropriete.PROP_BADGEACTIF, canal.canShowBadge());
		return categorie;
	}
}
