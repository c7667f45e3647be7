/*
 * Lets an array of beaconInfoDétection create its elements, each a new, empty
 * WDBeaconInfoDetection.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Makes the elements of an array of beaconInfoDétection.
 */
class BeaconInfoDetectionAllocator implements IWDAllocateur
{
	@Override
	public WDObjet creerInstance()
	{
		// A new object on each call, with an empty UUID, zeros, and distance -1.
		return new WDBeaconInfoDetection();
	}

	@Override
	public Class getClasseWD()
	{
		return WDBeaconInfoDetection.class;
	}

	@Override
	public int getTypeWL()
	{
		return 112;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}
}
