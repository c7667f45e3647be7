/*
 * InstanceFactory that builds a new WDBeaconInfoDetection through its no-argument constructor each
 * time newInstance is called.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class BeaconInfoDetectionSupplier implements InstanceFactory<WDBeaconInfoDetection> {

	@Override
	public WDBeaconInfoDetection newInstance() {
		WDBeaconInfoDetection infoDetection;
		infoDetection = new WDBeaconInfoDetection();
		return infoDetection;
	}
}
