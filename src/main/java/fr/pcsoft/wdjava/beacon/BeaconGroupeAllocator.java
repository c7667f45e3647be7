/*
 * Allocator that registers WDBeaconGroupe with the allocation framework: it reports the class and
 * the fixed type number 111, creates a fresh WDBeaconGroupe on each call, and declares instances
 * non-dynamic.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class BeaconGroupeAllocator implements IWDAllocateur {
	@Override
	public Class getClasseWD() {
		Class classe;
		classe = WDBeaconGroupe.class;
		return classe;
	}

	@Override
	public int getTypeWL() {
		return 111;
	}

	@Override
	public WDObjet creerInstance() {
		WDBeaconGroupe groupe;
		groupe = new WDBeaconGroupe();
		return groupe;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}
}
