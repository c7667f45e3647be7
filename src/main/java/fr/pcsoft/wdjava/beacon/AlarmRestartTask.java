/*
 * Schedules a one-shot alarm that rebroadcasts to AltBeacon's StartupBroadcastReceiver when the
 * application shuts down, unless the application is finishing. It is an ApplicationListener tied
 * to the beacon detection service, which it uses only to obtain the system service that sets the
 * alarm. The service key is a static string built once in the static initializer by an in-place
 * XOR pass over its characters.
 */
package fr.pcsoft.wdjava.beacon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.altbeacon.beacon.startup.StartupBroadcastReceiver;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.ApplicationListener;

class AlarmRestartTask extends ApplicationListener {

	/**
	 * Key passed to getSystemService in onShutdown; it is filled once by the static initializer.
	 */
	private static final String alarmServiceKey;
	final WDBeaconManager.BeaconDetectionService service;

	AlarmRestartTask(WDBeaconManager.BeaconDetectionService beaconDetectionService) {
		this.service = beaconDetectionService;
	}

	@Override
	public void onShutdown() {
		Object alarmManager;
		// Only a shutdown that is not an application finish re-arms detection; when the
		// application is finishing, nothing is scheduled.
		if (!AppContext.getInstance().isFinishing()) {
			Context context = AppContext.getInstance().getContext();
			// The result is cast to AlarmManager, so the key must name a service of that type or
			// the cast throws ClassCastException.
			alarmManager = (AlarmManager) service.getSystemService(alarmServiceKey);
			// Alarm type 2 is ELAPSED_REALTIME, which matches the elapsedRealtime base; 300000 ms
			// is the five-minute delay.
			Intent intent = new Intent(context, StartupBroadcastReceiver.class);
			// réveil du récepteur de démarrage d'AltBeacon dans 5 minutes
			((AlarmManager) alarmManager).set(2, SystemClock.elapsedRealtime() + 300000L, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		}
	}

	/**
	 * XORs each character in place with one of five key characters, chosen by index modulo 5, then
	 * returns the interned string; the array passed in is overwritten.
	 */
	private static String decryptString(char[] chars) {
		int i = 0;
		for (int length = chars.length; length > i; i++) {
			char c = chars[i];
			char c2;
			switch (i % 5) {
				case 0:
					c2 = '(';
					break;
				case 1:
					c2 = '\020';
					break;
				case 2:
					c2 = 'A';
					break;
				case 3:
					c2 = 'u';
					break;
				case 4:
				default:
					c2 = '&';
			}
			chars[i] = ((char) (c2 ^ c));
		}
		return new String(chars).intern();
	}

	/**
	 * A single-character input is XORed with 0x26 before the cyclic pass; longer input is returned
	 * as its plain char array.
	 */
	private static char[] stringToChars(String param) {
		char[] chars = param.toCharArray();
		if (chars.length == 1) {
			int index = 0;
			char[] target = chars;
			target[index] = ((char) (target[index] ^ 0x26));
		}
		return chars;
	}

	static  {
		char[] chars = stringToChars("");
		alarmServiceKey = (String) decryptString(chars);
	}
}
