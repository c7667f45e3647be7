package fr.pcsoft.wdjava.beacon;

import android.app.Activity;
import android.content.Context;

import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

class PowerSaveWatcher extends BackgroundPowerSaver {

	final WDBeaconManager.BeaconDetectionService service;

	PowerSaveWatcher(WDBeaconManager.BeaconDetectionService beaconDetectionService, Context context) {
		super(context);
		service = beaconDetectionService;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		super.onActivityResumed(activity);
		service.onApplicationResumed();
	}
}
