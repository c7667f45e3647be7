/*
 * Allocator for the WDAgenda class: it reports that class and the type code 111, builds a new
 * empty instance on each creerInstance call, and is not dynamic.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class AgendaRowFactory implements IWDAllocateur
{

	public AgendaRowFactory()
	{
	}

	@Override
	public Class getClasseWD()
	{
		return WDAgenda.class;
	}

	@Override
	public WDObjet creerInstance()
	{
		return new WDAgenda();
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
