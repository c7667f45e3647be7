/*
 * One-shot broadcast receiver that reads a region identifier and an integer state from the
 * incoming intent. It looks the region up in the shared WDBeaconManager.regions map while holding
 * that map's monitor, and forwards valid pairs to the detection service's handleRegionState. It
 * unregisters itself from the delivering context after every delivery, whether the lookup
 * succeeded, failed or threw.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.StringUtils;

class BeaconDetectionReceiver extends BroadcastReceiver {

	/**
	 * Two extra names: index 0 holds the region identifier and index 1 holds the state.
	 */
	private static final String[] extraKeys;
	final WDBeaconManager.BeaconDetectionService service;

	@Override
	public void onReceive(Context context, Intent intent) {
		String regionId;
		int state;
		try {
			regionId = intent.getStringExtra(extraKeys[0]);
			// -1 marks a missing state, and negative states are never forwarded to the service.
			state = intent.getIntExtra(extraKeys[1], -1);
			if ((!StringUtils.isEmpty(regionId)) && (WDBeaconManager.regions != null)) {
				Object lock = WDBeaconManager.regions;
				// Both the lookup and the handler call run while holding the map's monitor.
				synchronized (lock) {
					BeaconRegion region = (BeaconRegion) WDBeaconManager.regions.get(regionId);
					if ((region != null) && (state >= 0)) {
						service.handleRegionState(region, state);
					}
				}
			}
		} finally {
			// Placed in finally so that a failing handler still leaves the receiver unregistered;
			// the receiver must have been registered on this same context.
			context.unregisterReceiver(this);
		}
	}

	BeaconDetectionReceiver(WDBeaconManager.BeaconDetectionService beaconDetectionService) {
		service = beaconDetectionService;
	}

	/**
	 * Same in-place cyclic XOR scheme as in AlarmRestartTask, with its own five-character key.
	 */
	private static String decryptString(char[] chars) {
		int i = 0;
		for (int length = chars.length; length > i; i++) {
			char c = chars[i];
			short s;
			switch (i % 5) {
			case 0:
				s = ('/');
				break;
			case 1:
				s = ('\005');
				break;
			case 2:
				s = ('\003');
				break;
			case 3:
				s = ('y');
				break;
			case 4:
			default:
				s = ('"');
			}
			chars[i] = ((char) (s ^ c));
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars(String arg) {
		char[] chars = arg.toCharArray();
		if (chars.length == 1) {
			int index = 0;
			char[] target = chars;
			target[index] = ((char) (target[index] ^ 0x22));
		}
		return chars;
	}

	static  {
		String[] keys = new String[2];
		char[] chars = stringToChars("");
		keys[0] = decryptString(chars);
		chars = stringToChars("");
		keys[1] = decryptString(chars);
		extraKeys = keys;
	}
}
