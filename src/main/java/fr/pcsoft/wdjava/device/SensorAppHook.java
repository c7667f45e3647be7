/*
 * Application listener that, on shutdown, stops the sensor listeners through SensorFacade.release.
 * It logs any ErrorCodeException that release throws instead of letting it propagate.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SensorAppHook extends ApplicationListener
{
	/**
	 * Tag used when logging that exception.
	 */
	private static final String logTag = decode(toChars(""));



	@Override
	public void onShutdown()
	{
		try
		{
			SensorFacade.release();
		} catch (final ErrorCodeException e)
		{
			DebugLog.logException(logTag, e);
		}
	}

	// Decodes a string stored in scrambled form
	private static String decode(final char[] chars)
	{
		for (int index = 0; index < chars.length; index++)
		{
			final int key;
			switch (index % 5)
			{
				case 0 :
					key = 122;
					break;
				case 1 :
					key = 100;
					break;
				case 2 :
					key = 121;
					break;
				case 3 :
					key = 93;
					break;
				default :
					key = 126;
					break;
			}
			chars[index] ^= key;
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String text)
	{
		final char[] chars = text.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 126;
		}
		return chars;
	}
}
