/*
 * Static helpers over android.util.Log under one tag. Every assertion variant reduces to
 * assertFalse, assertNotNull, verify or assertGreaterOrEqual, and each of those reports through
 * echec at warning level. Plain messages go out at debug level, and errors at error level. Callers
 * keep running after a failed check, so the code after a check must still cope with the bad value.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Runtime's debug log: checks of the runtime's own assumptions (a failed check is logged with the
 * place it failed at, never thrown) and logging of caught exceptions.
 */
public final class DebugLog
{
	/**
	 * One tag for every entry, so all runtime output can be filtered together in logcat.
	 */
	private static final String TAG = "WDJava";

	private DebugLog()
	{
	}

	/**
	 * Logs the message when the condition holds.
	 */
	public static void assertFalse(boolean condition, String message)
	{
		if (condition)
		{
			echec(message);
		}
	}

	/**
	 * Logs the message when the value is below the minimum.
	 */
	public static void assertMinimum(int value, long minimum, String message)
	{
		// The int is widened to long, and the bounds are appended to the message: assertMinimum(3,
		// 5, "size") logs "size (3 < 5)".
		assertGreaterOrEqual(value, minimum, message);
	}

	/**
	 * Same as assertNotNull.
	 */
	public static void verifier(Object object, String message)
	{
		assertNotNull(object, message);
	}

	/**
	 * Logs the message when the value is not the expected one.
	 */
	public static void assertEquals(int value, int expected, String message)
	{
		assertFalse(value != expected, message);
	}

	/**
	 * Logs the message when the object is not of the type.
	 */
	public static void assertInstanceOf(Object object, Class<?> type, String message)
	{
		assertFalse(!type.isInstance(object), message);
	}

	/**
	 * Logs the message when the object is null.
	 */
	public static void assertNotNull(Object object, String message)
	{
		if (object == null)
		{
			echec(message);
		}
	}

	/**
	 * Logs the message when the value is the one it must not be.
	 */
	public static void verify(int value, int unexpected, String message)
	{
		if (value == unexpected)
		{
			echec(message);
		}
	}

	/**
	 * Logs a message of the runtime's own.
	 */
	public static void log(String message)
	{
		// Debug-level entries may be dropped by the device's log-level filter.
		Log.d(TAG, message);
	}

	/**
	 * Logs an error of the runtime's own that it goes on after.
	 */
	public static void error(String message)
	{
		Log.e(TAG, message);
	}

	/**
	 * Logs a caught exception that the runtime goes on after.
	 */
	public static void log(String message, Throwable e)
	{
		// Also debug level; use logError to record a caught exception at error level.
		Log.d(TAG, message, e);
	}

	/**
	 * Logs an error with its cause.
	 */
	public static void logError(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}

	/**
	 * Logs the message when the condition does not hold.
	 */
	public static void assertTrue(boolean condition, String message)
	{
		assertFalse(!condition, message);
	}

	/**
	 * Logs the message when the object is not null.
	 */
	public static void assertNull(Object object, String message)
	{
		assertFalse(object != null, message);
	}

	/**
	 * Logs the message when the two objects are not the same one.
	 */
	public static void assertSame(Object attendu, Object objet, String message)
	{
		assertFalse(attendu != objet, message);
	}

	/**
	 * Logs a place the runtime should never reach.
	 */
	public static void fail(String message)
	{
		// Logs on every call, with no condition.
		echec(message);
	}

	/**
	 * Logs a debug message.
	 */
	public static void logDebug(String message)
	{
		// Same as log(message).
		log(message);
	}

	private static void echec(String message)
	{
		// The AssertionError is created but never thrown. Its stack trace records the chain of
		// callers that led to the failed check.
		Log.w(TAG, message, new AssertionError(message));
	}

	/**
	 * Logs the message when the value is below the minimum.
	 */
	public static void assertGreaterOrEqual(long valeur, long minimum, String message)
	{
		// Compared as long, so int arguments from assertMinimum are handled without overflow.
		if (valeur < minimum)
		{
			echec(message + " (" + valeur + " < " + minimum + ")");
		}
	}

	/**
	 * Logs an exception caught and handled.
	 */
	public static void logException(String message, Throwable e)
	{
		// Debug level like log(message, e), not error level.
		log(message, e);
	}

	/**
	 * Here the expected value comes first, while the other int overload takes it second. Both test
	 * equality, so the order does not change the result.
	 */
	public static void assertEquals(int expected, long value, String message)
	{
		assertTrue(expected == value, message);
	}
}
