package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream and file helpers of the runtime.
 */
public final class FileUtils
{
	private FileUtils()
	{
	}

	/**
	 * Closes a stream, ignoring a null one and a failure to close.
	 */
	public static void closeQuietly(Closeable flux)
	{
		if (flux == null)
		{
			return;
		}
		try
		{
			flux.close();
		}
		catch (IOException e)
		{
			// closing is best effort
		}
	}
}
