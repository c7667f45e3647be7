/*
 * Wraps an optional BeaconRegion and exposes its ids and tag as WL properties. With no region,
 * every property reads as empty text or 0. Assigning another group shares that group's region
 * object rather than copying it.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The WL beaconGroupe type: the region of beacons a detection watches (..UUID, ..Major, ..Minor,
 * ..Description); a part left out of the region reads as empty or 0.
 */
public class WDBeaconGroupe extends WDObjet
{
	private BeaconRegion m_region;

	public WDBeaconGroupe()
	{
		// A group made this way has no region until a value is assigned.
		this(null);
	}

	public WDBeaconGroupe(BeaconRegion region)
	{
		m_region = region;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// The property's ordinal is mapped to an index from 1 to 4: UUID, major, minor and
		// description. Any other property goes to WDObjet.
		switch (PropertyIndexMap.propertyIndex[propriete.ordinal()])
		{
			case 1:
				// Each id is checked on its own, because a region can set the UUID and leave the
				// major or minor null.
				return new WDChaineU(m_region != null && m_region.getId1() != null ? m_region.getId1().toString() : "");
			case 2:
				return new WDEntier4(m_region != null && m_region.getId2() != null ? m_region.getId2().toInt() : 0);
			case 3:
				return new WDEntier4(m_region != null && m_region.getId3() != null ? m_region.getId3().toInt() : 0);
			case 4:
				return new WDChaineU(m_region != null ? m_region.getTag() : "");
			default:
				return super.getProp(propriete);
		}
	}

	/**
	 * The description of the group.
	 */
	@Override
	public String getString()
	{
		return m_region != null ? m_region.getTag() : "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// getValeur unwraps the assigned value, so a variable holding a group is accepted.
		// Anything else fails with its class name.
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDBeaconGroupe))
		{
			throw new WDErreurExecution("Type incompatible : " + v.getClass().getSimpleName() + " n'est pas un beaconGroupe");
		}
		// The region object is shared with the source, so both groups refer to the same region
		// afterwards.
		m_region = ((WDBeaconGroupe) v).m_region;
	}
}
