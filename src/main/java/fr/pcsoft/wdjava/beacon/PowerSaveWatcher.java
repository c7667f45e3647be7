/*
 * AltBeacon BackgroundPowerSaver that, after the base class handles a lifecycle start, tells the
 * detection service through onApplicationResumed that the application has resumed.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

class PowerSaveWatcher extends BackgroundPowerSaver {

	final WDBeaconManager.BeaconDetectionService service;

	PowerSaveWatcher(WDBeaconManager.BeaconDetectionService beaconDetectionService, Context context) {
		super(context);
		service = beaconDetectionService;
	}

	@Override
	public void onStart(LifecycleOwner owner) {
		super.onStart(owner);
		service.onApplicationResumed();
	}
}
