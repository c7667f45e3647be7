/*
 * Reads and writes the system screen brightness through Settings.System and applies the same level
 * to the current window. setBrightness takes a percentage or BRIGHTNESS_AUTO, checks a permission,
 * writes the mode and level settings, then updates the window's screenBrightness. getBrightness
 * turns the stored 0–255 level back into a percentage. setAutoBrightness compares the requested
 * mode with isAutoBrightness and then calls setBrightness. The brightness mode setting is read or
 * written only when the SDK version is at least the FROYO version number.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.permission.PermissionException;
import fr.pcsoft.wdjava.core.application.permission.PermissionUtils;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de gestion de la luminosité
 */
public class BrightnessManager
{
	/**
	 * Passed to setBrightness to request automatic mode instead of a level.
	 */
	public static final int BRIGHTNESS_AUTO = -1;

	private final static String           BRIGHTNESS_MODE_KEY;
	private final static String[] stringTable;
	/**
	 * Runs once when the class loads, so the setting keys and the log message are ready before any
	 * method reads them.
	 */
	static
	{
		BRIGHTNESS_MODE_KEY = decryptString(toCharArrayForDecode(""));
		String[] strings = new String[3];
		strings[0] = decryptString(toCharArrayForDecode(""));
		strings[1] = decryptString(toCharArrayForDecode(""));
		strings[2] = decryptString(toCharArrayForDecode(""));
		stringTable = strings;
	}
	/**
	 * Values stored under BRIGHTNESS_MODE_KEY; isAutoBrightness treats only STATE_AUTO as
	 * automatic.
	 */
	private final static int              STATE_MANUAL             = 0;
	private final static int              STATE_AUTO               = 1;

	/**
	 * Returns silently when there is no current context. A failed permission check is rethrown as
	 * ErrorCodeException with extended code 101796 and the permission message.
	 */
	public final static void setBrightness(int value) throws ErrorCodeException
	{
		Context appContext = AppContext.getInstance().getCurrentContext();
		if (appContext == null)
			return;
		
		// Vérification des permissions
		try {
			PermissionUtils.checkPermissions(new String[]{stringTable[0x01]});
		} catch (PermissionException e) {
			throw new ErrorCodeException(101796, e.getMessage());
		}

		ContentResolver contentResolver = appContext.getContentResolver();
		// The window may be null; then only the system settings change.
		WDFenetre f = (WDFenetre) WDAppelContexte.getContexte()
				.getCurrentWindow();

		if (value == BRIGHTNESS_AUTO)
		{
			// Below the FROYO version, an automatic request changes nothing at all.
			if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO
					.getNumero())
			{
				Settings.System.putInt(contentResolver,
						BRIGHTNESS_MODE_KEY, STATE_AUTO);
				if (f != null)
				{
					Activity activity = f.getActivite();
					Window window = activity.getWindow();
					WindowManager.LayoutParams layoutpars = window.getAttributes();
					// -1 is the layout value that stops overriding the brightness, so the window
					// follows the system setting again.
					layoutpars.screenBrightness = -1;
					window.setAttributes(layoutpars);
				}
			}
		}
		else
		{
			// Scales the 0–100 percentage to 0–255 and clamps it. For example, 40 gives 102, 150
			// gives 382.5 and is clamped to 255, and -5 gives 0.
			value = (int) Math.round(Math.min(255, Math.max(0, value * 2.55)));
			if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO
					.getNumero())
			{
				Settings.System.putInt(contentResolver,
						BRIGHTNESS_MODE_KEY, STATE_MANUAL);
			}
			// The level itself is written on every SDK version; only the mode write depends on
			// FROYO.
			Settings.System.putInt(contentResolver, stringTable[0x00], value);

			if (f != null)
			{
				Activity activity = f.getActivite();
				Window window = activity.getWindow();
				WindowManager.LayoutParams layoutpars = window.getAttributes();
				// The window expects a fraction from 0 to 1. For example, 102 / 255 gives 0.4.
				layoutpars.screenBrightness = value / 255f;
				window.setAttributes(layoutpars);
				// A new BrightnessActivityListener is registered on every manual call that finds a
				// window.
				f.ajouterEcouteurActivite(new BrightnessActivityListener(f));
			}
		}
	}

	/**
	 * Méthode permettant de savoir si la luminosité est géré de manière automatique
	 * 
	 * @return true si c'est le cas, et false sinon
	 */
	public final static boolean isAutoBrightness()
	{
		// Returns false below FROYO, when there is no context, or when the mode setting is
		// missing; only the missing-setting case is logged.
		if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO
				.getNumero())
		{
			Context appContext = AppContext.getInstance().getCurrentContext();
			if (appContext == null)
				return false;
			ContentResolver contentResolver = appContext.getContentResolver();

			try
			{
				int mode = Settings.System.getInt(contentResolver,
						BRIGHTNESS_MODE_KEY);
				return (mode == STATE_AUTO);
			}
			catch (Settings.SettingNotFoundException e)
			{
				DebugLog.logError(stringTable[0x02],
						e);
			}
		}
		return false;
	}

	/**
	 * Permet de passer le mode luminosité en mode automatique ou en mode manuel
	 * 
	 * @param onoff
	 *            true pour activer la luminosité automatique, false pour la luminosité manuelle
	 */
	public final static void setAutoBrightness(boolean onoff) throws ErrorCodeException
	{
		try
		{
			// Does nothing when the device is already in the requested mode.
			if (onoff == isAutoBrightness())
				return;

			if (onoff)
				setBrightness(BRIGHTNESS_AUTO);
			else
				setBrightness(getBrightness());
		}
		catch (ErrorCodeException e)
		{
			throw e;
		}
	}

	/**
	 * Retourne la valeur actuelle de la luminositée (une valeur entière entre 0 et 100 ou -1 en cas
	 * de problème pour accéder à la valeur ou en cas d'absence)
	 * 
	 * @return la luminosité entre 0 et 100, ou -1
	 */
	public final static int getBrightness()
	{
		Context appContext = AppContext.getInstance().getCurrentContext();
		if (appContext == null)
			return -1;
		ContentResolver contentResolver = appContext.getContentResolver();
		try
		{
			int b = Settings.System.getInt(contentResolver, stringTable[0x00]);
			// Converts back to a percentage. For example, a stored 102 gives 40.0, which rounds to
			// 40.
			return (int) Math.round((b / 255d) * 100);
		}
		catch (Settings.SettingNotFoundException e)
		{
			// la valeur n'a pas été trouvée...
		}
		// Reached when there is no context or the level setting does not exist.
		return -1;
	}

	/**
	 * XORs each character with one of five fixed keys, chosen by the index modulo 5, then interns
	 * the result.
	 */
	private static String decryptString(char[] chars) {
		for (int i = 0, length = chars.length; length > i; i++) {
			int key;
			switch (i % 5) {
				case 0: key = 71; break;
				case 1: key = 13; break;
				case 2: key = 110; break;
				case 3: key = 16; break;
				default: key = 57; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	/**
	 * A one-character input gets an extra XOR before decryptString processes it.
	 */
	private static char[] toCharArrayForDecode(String str) {
		char[] out = str.toCharArray();
		if (out.length == 1) {
			out[0] = (char) (out[0] ^ 0x39);
		}
		return out;
	}

}
