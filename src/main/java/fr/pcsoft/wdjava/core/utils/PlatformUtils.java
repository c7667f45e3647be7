package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.application.PlatformType;

/**
 * What the runtime runs on.
 */
public final class PlatformUtils
{
	private PlatformUtils()
	{
	}

	/**
	 * Android when the Android framework is there (its build fingerprint is set), else plain Java.
	 */
	public static PlatformType getPlatform()
	{
		return Build.FINGERPRINT != null ? PlatformType.ANDROID : PlatformType.JAVA;
	}

	/**
	 * The API level of the Android the application runs on.
	 */
	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}
}
