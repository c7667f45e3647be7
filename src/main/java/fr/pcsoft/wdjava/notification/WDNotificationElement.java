/*
 * Common storage for the notification types: a map from property to value that setProp fills and
 * getProp and the typed getters read, and that is written to or read from a Parcel. Each subclass
 * decides through isPropriete which properties it keeps; any other property goes to the WDObjet
 * handling. A Parcel holds only text, so after a round trip every value is a WDChaineU holding the
 * string the value gave when written.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Base of the WL notification types (Notification, NotificationCatégorie, NotificationAction,
 * NotificationFormat): the values of the properties their property index lists, kept through a
 * Parcel (a notification travels in its tap intent).
 */
public abstract class WDNotificationElement extends WDObjet implements Parcelable
{
	/**
	 * EnumMap keeps entries in enum declaration order, so writeToParcel always writes them in that
	 * order.
	 */
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>(EWDPropriete.class);

	protected WDNotificationElement()
	{
	}

	/**
	 * Reads back the properties written by {@link #writeToParcel(Parcel, int)}.
	 */
	protected WDNotificationElement(Parcel in)
	{
		// The count comes first, then one name and one text per entry, matching writeToParcel.
		// EWDPropriete.valueOf needs each name to match a constant exactly.
		for (int n = in.readInt(); n > 0; n--)
		{
			m_proprietes.put(EWDPropriete.valueOf(in.readString()), new WDChaineU(in.readString()));
		}
	}

	/**
	 * Whether the type has that property (its property index gives it a number).
	 */
	protected abstract boolean isPropriete(EWDPropriete propriete);

	public String getTexte(EWDPropriete propriete)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur == null ? "" : valeur.getString();
	}

	public boolean isActif(EWDPropriete propriete)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur != null && valeur.getBoolean();
	}

	protected int getEntier(EWDPropriete propriete, int defaut)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur == null ? defaut : valeur.getInt();
	}

	/**
	 * The object given to the property (a NotificationCatégorie...), or null.
	 */
	protected WDObjet getObjet(EWDPropriete propriete)
	{
		return m_proprietes.get(propriete);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (!isPropriete(propriete))
		{
			return super.getProp(propriete);
		}
		WDObjet valeur = m_proprietes.get(propriete);
		// A property of the type that was never set reads as an empty string rather than null.
		return valeur != null ? valeur : new WDChaineU("");
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (!isPropriete(propriete))
		{
			super.setProp(propriete, valeur);
			return;
		}
		WDObjet source = valeur.getValeur();
		// A notification object is kept as the same instance. Any other value goes into a new
		// WDVariant instead of being stored as the caller's object.
		if (source instanceof WDNotificationElement)
		{
			m_proprietes.put(propriete, source);
			return;
		}
		WDObjet copie = new WDVariant();
		copie.setValeur(source);
		m_proprietes.put(propriete, copie);
	}

	/**
	 * Takes the properties of another object of the same type.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		if (source.getClass() == getClass())
		{
			m_proprietes.clear();
			m_proprietes.putAll(((WDNotificationElement) source).m_proprietes);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(m_proprietes.size());
		for (Map.Entry<EWDPropriete, WDObjet> propriete : m_proprietes.entrySet())
		{
			dest.writeString(propriete.getKey().name());
			dest.writeString(propriete.getValue().getString());
		}
	}
}
