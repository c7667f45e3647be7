/*
 * Holds a snapshot of one ranged beacon as plain fields copied out of AltBeacon's Beacon, and
 * exposes them as WL properties. The snapshot does not follow later changes to that Beacon. The
 * no-argument form is the empty value that arrays create. Assignment copies all four fields.
 */
package fr.pcsoft.wdjava.beacon;

import org.altbeacon.beacon.Beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The WL beaconInfoDétection type: one beacon seen during a detection (..UUID, ..Major, ..Minor,
 * ..Distance in metres, negative when unknown).
 */
public class WDBeaconInfoDetection extends WDObjet
{
	private String m_strUUID = "";
	private int m_nMajor;
	private int m_nMinor;
	/**
	 * -1 marks an unknown distance until a detection sets it.
	 */
	private double m_dDistance = -1.0;

	public WDBeaconInfoDetection()
	{
	}

	/**
	 * The detection of a beacon that AltBeacon ranged.
	 */
	WDBeaconInfoDetection(Beacon beacon)
	{
		// A missing identifier gives an empty UUID, or 0 for major and minor, instead of a null.
		m_strUUID = beacon.getId1() != null ? beacon.getId1().toString() : "";
		m_nMajor = beacon.getId2() != null ? beacon.getId2().toInt() : 0;
		m_nMinor = beacon.getId3() != null ? beacon.getId3().toInt() : 0;
		// Copied once, as AltBeacon computed it when this object was made. It is not updated
		// afterwards.
		m_dDistance = beacon.getDistance();
	}

	public double getDistance()
	{
		return m_dDistance;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// Uses the same 1 to 4 scheme as the group type, through this type's own index table:
		// UUID, major, minor, then distance.
		switch (BeaconPropertyIndexMap.beaconPropertyIndex[propriete.ordinal()])
		{
			case 1:
				return new WDChaineU(m_strUUID);
			case 2:
				return new WDEntier4(m_nMajor);
			case 3:
				return new WDEntier4(m_nMinor);
			case 4:
				return new WDReel(m_dDistance);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public String getString()
	{
		// The text of a detection is its UUID, which is empty for a default one.
		return m_strUUID;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDBeaconInfoDetection))
		{
			throw new WDErreurExecution("Type incompatible : " + v.getClass().getSimpleName() + " n'est pas un beaconInfoDétection");
		}
		WDBeaconInfoDetection d = (WDBeaconInfoDetection) v;
		// Every field is copied, so the two objects stay independent after the assignment.
		m_strUUID = d.m_strUUID;
		m_nMajor = d.m_nMajor;
		m_nMinor = d.m_nMinor;
		m_dDistance = d.m_dDistance;
	}
}
