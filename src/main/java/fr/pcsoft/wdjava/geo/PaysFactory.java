/*
 * Allocator the runtime calls to fill WDPays arrays: each element is a fresh country with
 * identifier 0, so its text stays empty until an identifier is assigned.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Makes the elements of an array of WDPays (the lists the runtime's functions return).
 */
public class PaysFactory implements IWDAllocateur
{
	@Override
	public WDObjet creerInstance()
	{
		return new WDPays();
	}

	@Override
	public Class getClasseWD()
	{
		return WDPays.class;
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
