/*
 * Lets the runtime allocate array elements of WDContinent: creerInstance builds a new empty
 * element, getClasseWD names its class, and isDynamique reports false.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Makes the elements of an array of WDContinent (the lists the runtime's functions return).
 */
public class ContinentFactory implements IWDAllocateur
{
	@Override
	public WDObjet creerInstance()
	{
		return new WDContinent();
	}

	@Override
	public Class getClasseWD()
	{
		return WDContinent.class;
	}

	/**
	 * No WL type code is known for it; nothing reads it here.
	 */
	@Override
	public int getTypeWL()
	{
		return 0;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}
}
