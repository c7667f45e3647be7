/*
 * Answers questions about the environment: whether the Android framework is present, its API
 * level, the device model and the Java specification version. The Android version checks all come
 * down to comparing Build.VERSION.SDK_INT with AndroidVersion.getNumero().
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.debug.DebugLog;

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
		try
		{
			// Touching Build outside Android fails to load the class, which is why the error is
			// caught rather than tested for beforehand.
			return Build.FINGERPRINT != null ? PlatformType.ANDROID : PlatformType.JAVA;
		}
		catch (NoClassDefFoundError e)
		{
			return PlatformType.JAVA;
		}
	}

	public static PlatformType getPlateforme()
	{
		return getPlatform();
	}

	/**
	 * The API level of the Android the application runs on.
	 */
	public static int getSdkVersion()
	{
		// Reads Build directly, so it needs the Android framework that getPlatform detects.
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Whether the application runs on that Android version or a later one.
	 */
	public static boolean isAtLeast(AndroidVersion version)
	{
		return getSdkVersion() >= version.getNumero();
	}

	/**
	 * Whether the application runs on exactly that Android version.
	 */
	public static boolean isVersion(AndroidVersion version)
	{
		return getSdkVersion() == version.getNumero();
	}

	/**
	 * Whether the device is that model.
	 */
	public static boolean isDevice(DeviceModel modele)
	{
		// An exact, case-sensitive comparison with Build.MODEL.
		return modele.getModele().equals(Build.MODEL);
	}

	/**
	 * Writes a text to the debug log.
	 */
	public static void logDebug(String message)
	{
		DebugLog.log(message);
	}

	/**
	 * Whether the Java runtime is at least a version given as 100 + 10 x its number (160 for Java 6).
	 */
	public static boolean supportsJavaVersion(int version)
	{
		String spec = System.getProperty("java.specification.version", "1.6");
		// Java 8 and earlier report "1.x" and later ones report "x": "1.8" gives 8 and so 180, and
		// "11" gives 11 and so 210. With no property set, "1.6" gives 160.
		int numero = (int) Double.parseDouble(spec.startsWith("1.") ? spec.substring(2) : spec);
		return 100 + 10 * numero >= version;
	}

	/**
	 * Whether the Android the application runs on is this version or a later one.
	 */
	public static boolean supportsAndroidVersion(AndroidVersion version)
	{
		return isAtLeast(version);
	}

	public static boolean isAndroidVersionAtLeast(AndroidVersion version)
	{
		return supportsAndroidVersion(version);
	}
}
