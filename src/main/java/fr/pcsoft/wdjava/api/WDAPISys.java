/*
 * Reads device facts from Settings.Secure and android.os.Build and returns them as WL strings. An
 * unknown info code raises a WL runtime error instead of giving empty text.
 */
package fr.pcsoft.wdjava.api;

import android.os.Build;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL system functions about the device: its identifier, model and maker, and the Android version.
 */
public final class WDAPISys
{
	private WDAPISys()
	{
	}

	/**
	 * The device's Android identifier (Settings.Secure.ANDROID_ID), "" when it has none.
	 */
	public static WDObjet sysIdentifiant()
	{
		// Read through the application context's content resolver, on whichever thread calls.
		String id = Settings.Secure.getString(AppContext.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}

	/**
	 * 1: the model, 2: the maker.
	 */
	public static WDObjet sysInfoAppareil(int info)
	{
		switch (info)
		{
			case 1:
				return new WDChaineU(Build.MODEL);
			case 2:
				return new WDChaineU(Build.MANUFACTURER);
			default:
				// Only 1 and 2 are known. Any other code, such as 0 or 3, fails here.
				throw new WDErreurExecution("SysInfoAppareil : information inconnue " + info);
		}
	}

	/**
	 * 1: the Android version as the system names it (e.g. "15").
	 */
	public static WDObjet sysVersionAndroid(int info)
	{
		// Code 1 is the only one; any other code fails the same way as in sysInfoAppareil.
		if (info != 1)
		{
			throw new WDErreurExecution("SysVersionAndroid : information inconnue " + info);
		}
		// RELEASE is the version string shown to the user, not the API level number.
		return new WDChaineU(Build.VERSION.RELEASE);
	}
}
