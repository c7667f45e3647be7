/*
 * Wraps a platform Location together with a separate validity flag. The properties and the text
 * read from the Location, while ..Valide needs both the flag and a Location. The flag starts false
 * and the Location constructor leaves it so, so whoever builds a position must call setValid, as
 * LocationFetcher does.
 */
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The WL geoPosition type: a position given by the location service (..Latitude, ..Longitude) and
 * whether it is valid (..Valide).
 */
public class WDGeoPosition extends WDObjet
{
	private Location m_location;
	private boolean m_bValide;

	/**
	 * A position with no value (not valid).
	 */
	public WDGeoPosition()
	{
		this(null);
	}

	public WDGeoPosition(Location location)
	{
		m_location = location;
	}

	public void setValid(boolean valide)
	{
		m_bValide = valide;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LATITUDE:
				// With no Location, latitude and longitude read 0.0, which a real position can
				// also have, so only ..Valide tells them apart.
				return new WDReel(m_location != null ? m_location.getLatitude() : 0.0);
			case PROP_LONGITUDE:
				return new WDReel(m_location != null ? m_location.getLongitude() : 0.0);
			case PROP_VALIDE:
				return new WDBooleen(m_bValide && m_location != null);
			default:
				return super.getProp(propriete);
		}
	}

	/**
	 * The position as "latitude;longitude" (empty when it has none).
	 */
	@Override
	public String getString()
	{
		return m_location != null ? m_location.getLatitude() + ";" + m_location.getLongitude() : "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDGeoPosition))
		{
			throw new WDErreurExecution("Type incompatible : " + v.getClass().getSimpleName() + " n'est pas une geoPosition");
		}
		// The Location reference is shared, not copied, so both positions then refer to the same
		// object.
		m_location = ((WDGeoPosition) v).m_location;
		m_bValide = ((WDGeoPosition) v).m_bValide;
	}
}
