/*
 * Static stream helpers: a quiet close, and a stream-to-file copy that closes both ends.
 */
package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

	/**
	 * Copies a stream into a file (created or replaced) and closes the stream.
	 */
	public static void copy(InputStream in, File destination) throws IOException
	{
		// The file is created or truncated. The try closes it, and the finally closes the input
		// even when the copy fails.
		try (OutputStream out = new FileOutputStream(destination))
		{
			byte[] tampon = new byte[8192];
			// read gives -1 at the end of the stream and never 0 with a non-empty buffer, so the
			// loop ends only at the end.
			for (int n; (n = in.read(tampon)) > 0; )
			{
				out.write(tampon, 0, n);
			}
		}
		finally
		{
			closeQuietly(in);
		}
	}
}
