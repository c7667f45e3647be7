/*
 * Notification button type: its properties live in the base map, limited to those that
 * NotificationActionPropertyMap numbers, and its label gives its text.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * WL NotificationAction type: a button of a notification (its label, icon, click action, answer
 * choices and question).
 */
public class WDNotificationAction extends WDNotificationElement
{
	public static final Parcelable.Creator<WDNotificationAction> CREATOR = new NotificationActionCreator();

	public WDNotificationAction()
	{
	}

	WDNotificationAction(Parcel in)
	{
		super(in);
	}

	/**
	 * The text of the object: its label.
	 */
	@Override
	public String getString()
	{
		return getTexte(EWDPropriete.PROP_LIBELLEACTION);
	}

	@Override
	protected boolean isPropriete(EWDPropriete propriete)
	{
		// A zero entry means the type lacks the property, which then goes to the WDObjet handling
		// instead of the map.
		return NotificationActionPropertyMap.indexByProperty[propriete.ordinal()] != 0;
	}
}
