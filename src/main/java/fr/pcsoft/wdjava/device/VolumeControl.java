/*
 * Reads and sets audio stream volumes through the system AudioManager and chooses which stream a
 * window's volume keys control. Stream codes go through toStreamType, which accepts a fixed set
 * and throws ErrorCodeException otherwise. getAudioManager throws the same exception when the
 * service is unavailable. setVolume turns a percentage into stream steps and reaches them with
 * single-step adjustments, showing the UI only on the last step when sound is requested.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.media.AudioManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class VolumeControl {

	public static final int MODE_MAX = 2;
	public static final int MODE_PERCENT = 1;

	/**
	 * Several names share a bit. PLAY_SOUND and SET_MODE are 1, ALLOW_VIBRATE and VIBRATE_ON are
	 * 2, and SHOW_UI and VIBRATE_OFF are 4, so one bit can carry several meanings in setVolume.
	 */
	public static final int FLAG_PLAY_SOUND = 1<<0;
	public static final int FLAG_SET_MODE = 1<<0;
	public static final int FLAG_SHOW_UI = 1<<2;
	public static final int FLAG_ALLOW_VIBRATE = 1<<1;
	public static final int FLAG_VIBRATE_ON = 1<<1;
	public static final int FLAG_VIBRATE_OFF = 1<<2;
	public static final int FLAG_VIBRATE_ONLY_SILENT = 1<<3;

	/**
	 * Sentinels for setVolume's siVolume: one step up or down instead of a percentage.
	 */
	public static final int VOLUME_INCREASE = -1;
	public static final int VOLUME_DECREASE = -2;

	public static final int STREAM_NONE = 0;
	public static final int STREAM_ALARM_TYPE = 5;
	public static final int STREAM_MUSIC_TYPE = 3;
	public static final int STREAM_DEFAULT = STREAM_NONE;
	/**
	 * -1 is accepted only by setVolumeControlStream, where it means the platform default;
	 * getVolumeControlStream maps that default back to -1.
	 */
	public static final int STREAM_UNSET = -1;

	/**
	 * MODE_PERCENT gives current/max as a whole percent, MODE_MAX gives the stream's maximum, and
	 * any other vmode gives the raw current step.
	 */
	public static final int getVolume(int volumeType, int vmode) throws ErrorCodeException {
		volumeType = toStreamType(volumeType, false);

		switch (vmode) {
		case MODE_PERCENT:{
			double max = (double)getAudioManager().getStreamMaxVolume(volumeType);
			double current = getAudioManager().getStreamVolume(volumeType);
			int result = 0;
			if (max > 0) {
				// For example, 7 of a maximum of 15 gives 46.67, which rounds to 47; a maximum of
				// 0 returns 0.
				result = (int)Math.round((current / max) * 100);
			}
			return result;
		}
		case MODE_MAX: {
			return getAudioManager().getStreamMaxVolume(volumeType);
		}
		default: {
			try {
				return getAudioManager().getStreamVolume(volumeType);
			}
			catch(ErrorCodeException e) {
				throw e;
			}
		}
		}
	}

	public static final int setVolume(int siVolume, int pole, int flag) throws ErrorCodeException {
		pole = toStreamType(pole, false);

		final AudioManager audioManager = getAudioManager();
		final boolean alsoPlay = (flag&FLAG_PLAY_SOUND)==FLAG_PLAY_SOUND;

		// Vibration is set only for the ringer stream (vibrate type 0) and code 5 (type 1).
		// VIBRATE_ON takes precedence over ONLY_SILENT, which takes precedence over OFF.
		if (pole == AudioManager.STREAM_RING) {
			if ((flag&FLAG_VIBRATE_ON)==FLAG_VIBRATE_ON) {
				audioManager.setVibrateSetting(0, 1);
			}
			else if ((flag&FLAG_VIBRATE_ONLY_SILENT)==FLAG_VIBRATE_ONLY_SILENT) {
				audioManager.setVibrateSetting(0, 2);
			}
			else if ((flag&FLAG_VIBRATE_OFF)==FLAG_VIBRATE_OFF) {
				audioManager.setVibrateSetting(0, 0);
			}
		}
		else if (pole == STREAM_ALARM_TYPE) {
			if ((flag&FLAG_VIBRATE_ON)==FLAG_VIBRATE_ON) {
				audioManager.setVibrateSetting(1, 1);
			}
			else if ((flag&FLAG_VIBRATE_ONLY_SILENT)==FLAG_VIBRATE_ONLY_SILENT) {
				audioManager.setVibrateSetting(1, 2);
			}
			else if ((flag&FLAG_VIBRATE_OFF)==FLAG_VIBRATE_OFF) {
				audioManager.setVibrateSetting(1, 0);
			}
		}

		// FLAG_PLAY_SOUND is passed on as AudioManager.FLAG_SHOW_UI.
		if (siVolume == VOLUME_INCREASE) {
			audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_RAISE, alsoPlay? AudioManager.FLAG_SHOW_UI : 0);
		}
		else if (siVolume == VOLUME_DECREASE) {
			audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_LOWER, alsoPlay? AudioManager.FLAG_SHOW_UI : 0);
		}
		else {
			int nMax = audioManager.getStreamMaxVolume(pole);
			int nCur = audioManager.getStreamVolume(pole);
			// For example, siVolume 50 with a maximum of 15 gives round(7.5) = 8. Values above 100
			// clamp to the maximum, and other negative values clamp to 0.
			int nNew = Math.min(nMax, Math.max(0, Math.round(((float)siVolume / (float)100) * nMax)));
			
			int nextVolume = 0;

			if (nNew != nCur) {
				if (nNew > nCur) {
					nextVolume = 1;

					// Raises silently to one step short of the target, then the flagged step below
					// finishes it. For example, from 3 to 8, four silent raises reach 7 and the
					// last one reaches 8.
					while(nCur < (nNew-nextVolume)) {
						audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_RAISE,  0);
						nCur++;
					}
					// On fait le dernier ajustement si besoin
					audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_RAISE, alsoPlay? AudioManager.FLAG_SHOW_UI : 0);
				}
				else {
					nextVolume = -1;

					// Mirror of the raise path: from 8 to 3, four silent lowers reach 4 and the
					// flagged last lower reaches 3.
					while(nCur > (nNew-nextVolume)) {
						audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_LOWER,  0);
						nCur--;
					}
					// On fait le dernier ajustement si besoin
					audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_LOWER, alsoPlay? AudioManager.FLAG_SHOW_UI : 0);
				}
			}
			else if (alsoPlay) {
				// The target is already reached, so ADJUST_SAME only shows the volume UI.
				audioManager.adjustStreamVolume(pole, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
			}
		}
		// Reads the volume back, so the caller gets the step actually reached.
		return audioManager.getStreamVolume(pole);
	}

	private static final AudioManager getAudioManager() throws ErrorCodeException {
		AudioManager vol = (AudioManager) AppContext.getInstance().getSystemService(ERR_AUDIO);
		if (vol != null) {
			return vol;
		}
		throw new ErrorCodeException(MessageBundles.getFormattedMessage(ERR_AUDIOMANGER, new String[0]));
	}

	/**
	 * siPole -1 is allowed here and becomes the default stream; nothing happens if the window has
	 * no activity.
	 */
	public static final void setVolumeControlStream(WDFenetre fenetreHelper, int siPole) throws ErrorCodeException {
		int audioStream = toStreamType(siPole, true);

		Activity activity = ((WDFenetre)fenetreHelper).getActivite();
		if (activity != null) {
			activity.setVolumeControlStream(audioStream);
		}
	}

	public static final int getVolumeControlStream(WDFenetre fenetreHelper) {
		int res = 0;
		Activity activity = ((WDFenetre)fenetreHelper).getActivite();
		if (activity != null) {
			res = activity.getVolumeControlStream();
		}
		// A window with no activity yields 0; the platform default is reported as -1, matching
		// what setVolumeControlStream accepts.
		return res==AudioManager.USE_DEFAULT_STREAM_TYPE?-1:res;
	}

	/**
	 * Accepted codes are returned unchanged and used directly as AudioManager stream numbers. When
	 * setStreamMode is false, -1 falls through to the throw.
	 */
	private static final int toStreamType(int siPole, boolean setStreamMode) throws ErrorCodeException {
		switch(siPole) {
		case STREAM_NONE:
		case STREAM_ALARM_TYPE:
		case STREAM_MUSIC_TYPE:
		case 1:
		case 2:
		case 4:
			return siPole;
		case STREAM_UNSET:
			if (setStreamMode) {
				return AudioManager.USE_DEFAULT_STREAM_TYPE;
			}
		}
		throw new ErrorCodeException(MessageBundles.getFormattedMessage(ERR_PARAMETRE, String.valueOf(siPole)));
	}

	private static final String ERR_PARAMETRE = decryptString(toCharKey("")); 
	private static final String ERR_AUDIOMANGER = decryptString(toCharKey("")); 
	private static final String ERR_AUDIO = decryptString(toCharKey(""));
	/**
	 * Decodes in place with a five-position cycling XOR key specific to this class, then interns
	 * the result.
	 */
	private static String decryptString(char[] chars) {
		int len = chars.length;
		for(int i=0;len>i;i++){
			char value=chars[i];
			int k=i%5;
			int xor=(k==0)?38:(k==1)?32:(k==2)?67:(k==3)?17:40;
			char newValue=(char)(value^xor);
			chars[i]=newValue;
		}
		return new String(chars).intern();
	}
	private static char[] toCharKey(String key){
		char[] res=key.toCharArray();
		if (res.length==1){
			res[0]=(char)(res[0]^40);
		}
		return res;
	}

}
