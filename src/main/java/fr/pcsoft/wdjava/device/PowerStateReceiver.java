/*
 * Reacts to plug and unplug broadcasts by re-applying the screen-saver setting that BatteryUtils
 * holds for the new charging state. BatteryUtils registers it only while its plugged and battery
 * settings differ.
 */
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PowerStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Actions are compared by reference with the interned constants; any other action is
		// ignored.
		if (intent.getAction()==E_STR_ACTION_POWER_CONNECTED || intent.getAction()==E_STR_ACTION_POWER_DISCONNECTED) {
			BatteryUtils.applyScreenSaver(BatteryUtils.isDeviceCharging(context) ? BatteryUtils.screenSaverOnPlugged : BatteryUtils.screenSaverOnBattery);
		}
	}

	private static final String E_STR_ACTION_POWER_CONNECTED = decryptString(toCharKey("")); 
	private static final String E_STR_ACTION_POWER_DISCONNECTED = decryptString(toCharKey("")); 
	/**
	 * Decodes in place with a five-position cycling XOR key specific to this class, then interns
	 * the result.
	 */
	private static String decryptString(char[] chars) {
		int len = chars.length;
		for(int i=0;len>i;i++){
			char value=chars[i];
			int k=i%5;
			int xor=(k==0)?45:(k==1)?79:(k==2)?63:(k==3)?83:73;
			char newValue=(char)(value^xor);
			chars[i]=newValue;
		}
		return new String(chars).intern();
	}
	private static char[] toCharKey(String key){
		char[] res=key.toCharArray();
		if (res.length==1){
			res[0]=(char)(res[0]^73);
		}
		return res;
	}
}
