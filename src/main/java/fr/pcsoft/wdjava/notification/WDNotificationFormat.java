package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * WL NotificationFormat type: the expanded form of a notification (its type, title, large icon,
 * content and secondary message).
 */
public class WDNotificationFormat extends WDNotificationElement
{
	public static final Parcelable.Creator<WDNotificationFormat> CREATOR = new NotificationFormatCreator();

	public WDNotificationFormat()
	{
	}

	WDNotificationFormat(Parcel in)
	{
		super(in);
	}

	/**
	 * The text of the object: its title.
	 */
	@Override
	public String getString()
	{
		return getTexte(EWDPropriete.PROP_TITRE);
	}

	@Override
	protected boolean isPropriete(EWDPropriete propriete)
	{
		return NotificationFormatPropertyMap.indexByProperty[propriete.ordinal()] != 0;
	}
}
