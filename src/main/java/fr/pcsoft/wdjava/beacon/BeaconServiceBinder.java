/*
 * Binder that hands the beacon detection service instance to bound clients through getService; its
 * package-level constructor demands a ServiceAccessToken, which it then discards.
 */
package fr.pcsoft.wdjava.beacon;

import android.os.Binder;

final class BeaconServiceBinder extends Binder {

	final WDBeaconManager.BeaconDetectionService service;

	public WDBeaconManager.BeaconDetectionService getService() {
		return service;
	}

	BeaconServiceBinder(WDBeaconManager.BeaconDetectionService beaconDetectionService, ServiceAccessToken token) {
		this(beaconDetectionService);
	}

	private BeaconServiceBinder(WDBeaconManager.BeaconDetectionService beaconDetectionService) {
		service = beaconDetectionService;
	}
}
