/*
 * Array element allocator for rendez-vous: each new element is an empty WDRendezVous, reported
 * with its class and type code.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Makes the elements of an array of rendez-vous.
 */
public class RendezVousRowFactory implements IWDAllocateur
{
	@Override
	public WDObjet creerInstance()
	{
		return new WDRendezVous();
	}

	@Override
	public Class getClasseWD()
	{
		return WDRendezVous.class;
	}

	@Override
	public int getTypeWL()
	{
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}
}
