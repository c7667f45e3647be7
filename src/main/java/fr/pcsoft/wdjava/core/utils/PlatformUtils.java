package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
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

	/**
	 * Whether the application runs on that Android version or a later one.
	 */
	public static boolean isAtLeast(AndroidVersion version)
	{
		return getSdkVersion() >= version.getNumero();
	}
}
