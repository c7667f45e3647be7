/*
 * Controls whether windows keep the screen awake, with one setting for charging and one for
 * battery, and answers battery queries. setScreenSaverState stores the settings and applies the
 * one matching the current charging state. It registers PowerStateReceiver only while the two
 * settings differ. That receiver calls back into applyScreenSaver with the shared static flags
 * when the plug state changes. Battery level and status are read from the sticky battery
 * broadcast, which registerReceiver returns when it is given a null receiver.
 */
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.PowerManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Iterator;

public class BatteryUtils {

	/**
	 * Bits accepted in setScreenSaverState's modes mask; SCREEN_BOTH is 3, with both bits set.
	 */
	public static final int POWER_PLUGGED = (1<<1);
	public static final int SCREEN_SAVER_MODE = (1<<0);
	public static final int SCREEN_BOTH = SCREEN_SAVER_MODE+POWER_PLUGGED;
	public static final int POWER_CHARGING = (1<<2);
	private static final int STATE_UNKNOWN = 1;
	private static final int STATE_DEFAULT = STATE_UNKNOWN;
	private static final int RECEIVER_REGISTERED = (1<<1);
	private static final int STATE_NONE = 0;
	private static final int STATE_ON = 1;
	private static final int STATE_OFF = 0;

	/**
	 * The one shared plug/unplug receiver; null means nothing is registered, which keeps register
	 * and unregister idempotent.
	 */
	private static BroadcastReceiver powerReceiver = null;

	/**
	 * Screen-saver settings used while charging and while on battery; PowerStateReceiver reads
	 * them directly.
	 */
	static boolean screenSaverOnPlugged = true;
	static boolean screenSaverOnBattery = true;

	public static final boolean isCharging() {
		IntentFilter intentFilter = new IntentFilter(E_STR_ACTION_BATTERY_CHANGED);

		// A null receiver registers nothing and only returns the last sticky battery intent.
		Intent batteryIntent = AppContext.getInstance().getContext().registerReceiver(null, intentFilter);
		int status = batteryIntent.getIntExtra(E_STR_STATUS, -1);

		return status == BatteryManager.BATTERY_STATUS_CHARGING;
	}

	public static final int getBatteryLevel() throws ErrorCodeException {
		IntentFilter intentFilter = new IntentFilter(E_STR_ACTION_BATTERY_CHANGED);

		Intent batteryIntent = AppContext.getInstance().getContext().registerReceiver(null, intentFilter);
		int level = batteryIntent.getIntExtra(E_STR_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(E_STR_SCALE, -1);

		// A missing extra reads as -1, and a scale of 0 would divide by zero, so both cases end in
		// the exception below.
		if (level >= 0 && scale>0) {
			// Rounded up: level 1 on scale 3 gives 33.3 and returns 34; level 37 on scale 50 gives
			// exactly 74.
			return (int) Math.ceil((float) level / scale * 100f);
		}

		throw new ErrorCodeException("");
	}

	/**
	 * The same receiver instance is registered under two filters, one per action, so the single
	 * unregisterReceiver call below removes both.
	 */
	private static final void registerPowerReceiver(Context context) {
		if (powerReceiver==null) {
			powerReceiver = new PowerStateReceiver();
			context.registerReceiver(powerReceiver, new IntentFilter(E_STR_ACTION_POWER_CONNECTED));
			context.registerReceiver(powerReceiver, new IntentFilter(E_STR_ACTION_POWER_DISCONNECTED));
		}
	}

	private static final void unregisterPowerReceiver(Context context) {
		if (powerReceiver!=null) {
			context.unregisterReceiver(powerReceiver);
			powerReceiver = null;
		}
	}

	/**
	 * Acts only when the value changes: it pushes the flag to every window from getFenetres, then
	 * records it in AppContext, so a repeated call with the same value does nothing.
	 */
	static final void applyScreenSaver(boolean veilleActivee) {
		AppContext ctx = AppContext.getInstance(); 
		if(veilleActivee!=ctx.isVeilleActive()) {
			Iterator<WDFenetre> iter = ctx.getFenetres();
			WDFenetre current = null;
			while (iter.hasNext()) {
				current = (WDFenetre) iter.next();
				current.setVeilleActive(veilleActivee);
			}
			ctx.setVeilleActive(veilleActivee);
		}
	}

	/**
	 * For example, setScreenSaverState(false, SCREEN_BOTH) stores false in both settings and
	 * applies false. Because the settings then match, it removes the power receiver. A mode of 0
	 * changes no setting but still re-applies the current one.
	 */
	public static final void setScreenSaverState(boolean activer, int modes) {
		if ((modes & POWER_PLUGGED)>0) {
			screenSaverOnPlugged = activer;
		}
		if ((modes & SCREEN_SAVER_MODE)>0) {
			screenSaverOnBattery = activer;
		}
		Context context = AppContext.getInstance().getContext();
		// The setting is applied immediately for the present state; the receiver only covers later
		// plug changes.
		applyScreenSaver(isDeviceCharging(context) ? screenSaverOnPlugged : screenSaverOnBattery);

		// Le suivi du branchement n'est utile que si les deux réglages diffèrent
		if (screenSaverOnPlugged!=screenSaverOnBattery){
			registerPowerReceiver(context);
		}else{
			unregisterPowerReceiver(context);
		}
	}

	public static boolean isDeviceCharging(Context context) {
		// From Marshmallow, BatteryManager answers directly; a missing service counts as not
		// charging.
		if (PlatformUtils.isAtLeast(AndroidVersion.MARSHMALLOW)) {
			BatteryManager batteryManager = context.getSystemService(BatteryManager.class);

			return batteryManager != null ? batteryManager.isCharging() : false;
		} else {
			IntentFilter intentFilter = new IntentFilter(E_STR_ACTION_BATTERY_CHANGED);
			Intent batteryIntent = context.registerReceiver(null, intentFilter);
			int status = batteryIntent.getIntExtra(E_STR_STATUS, -1);

			// When the status is charging, the status extra is read again with a plugged-AC
			// default, and the device counts as charging unless that value is 3 or 4.
			if (status==BatteryManager.BATTERY_STATUS_CHARGING) {
				int value = batteryIntent.getIntExtra(E_STR_STATUS, BatteryManager.BATTERY_PLUGGED_AC);

				return (value != 3) && (value != 4);
			}

			// Outside the charging status, only a status of 1 counts as charging.
			return status == 1;
		}
	}

	/**
	 * siPreference 0 opens the general battery-optimisation action; 1 requests an exemption for
	 * this app, with a URI made of the prefix plus its package name; other values raise an error.
	 */
	public static void launchBatterySettings(int siPreference) {
		Intent intent = new Intent();
		Context context = AppContext.getInstance().getCurrentContext();
		String packageName = context.getPackageName();
		if (siPreference == 0) {
			intent.setAction(E_STR_ACTION_IGNORE_BATTERY);
		} else if (siPreference == 1) {
			intent.setAction(E_STR_ACTION_REQUEST_IGNORE_BATTERY);
			intent.setData(Uri.parse(E_STR_PACKAGE + packageName));
		} else {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(ERR_INTENT, new String[0]));
		}
		AppContext.getInstance().startActivity(intent);
	}

	/**
	 * Returns 0 when this package is already exempt from battery optimisation and 1 otherwise.
	 */
	public static int getBatteryOptimizationState() {
		Context context = AppContext.getInstance().getContext();
		String packageName = context.getPackageName();
		PowerManager powerManager = (PowerManager) context.getSystemService(E_STR_POWER);

		if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
			return 0;
		}
		return 1;
	}

	/**
	 * These constants are decoded once, at class initialisation, through toCharKey and then
	 * decryptString.
	 */
	private static final String E_STR_STATUS = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_BATTERY_CHANGED = decryptString(toCharKey("")); 
	private static final String E_STR_LEVEL = decryptString(toCharKey(""));
	private static final String E_STR_SCALE = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_POWER_DISCONNECTED = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_POWER_CONNECTED = decryptString(toCharKey("")); 
	private static final String E_STR_PACKAGE = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_REQUEST_IGNORE_BATTERY = decryptString(toCharKey("")); 
	private static final String ERR_INTENT = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_IGNORE_BATTERY = decryptString(toCharKey("")); 
	private static final String E_STR_POWER = decryptString(toCharKey("")); 
	/**
	 * Rewrites the array in place, XORing each char with a key that cycles every five positions.
	 * It returns an interned String, so equal results share one instance.
	 */
	private static String decryptString(char[] chars) {
		int len = chars.length;
		for(int i=0;len>i;i++){
			char value=chars[i];
			int k=i%5;
			int xor=(k==0)?102:(k==1)?12:(k==2)?92:(k==3)?91:52;
			char newValue=(char)(value^xor);
			chars[i]=newValue;
		}
		return new String(chars).intern();
	}
	/**
	 * A one-char key gets one extra XOR on that char; keys of any other length pass through
	 * unchanged.
	 */
	private static char[] toCharKey(String key){
		char[] res=key.toCharArray();
		if (res.length==1){
			res[0]=(char)(res[0]^52);
		}
		return res;
	}
}
