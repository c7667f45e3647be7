/*
 * Factory that returns a new WDBeaconGroupe, built with its no-argument constructor, on each
 * newInstance call.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class BeaconGroupeSupplier implements InstanceFactory<WDBeaconGroupe> {

	@Override
	public WDBeaconGroupe newInstance() {
		WDBeaconGroupe groupe;
		groupe = new WDBeaconGroupe();
		return groupe;
	}
}
