/*
 * Decodes Base64 on the fly while reading, through the JDK's MIME decoder.
 */
package fr.pcsoft.wdjava.core.utils.codec;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Base64;

/**
 * Reads the bytes of the Base64 text read from the stream it wraps (line separators are skipped).
 */
public class DecodingInputStream extends FilterInputStream
{
	public DecodingInputStream(InputStream in)
	{
		// The MIME decoder ignores characters outside the Base64 alphabet, which is how line
		// breaks in the text are skipped.
		super(Base64.getMimeDecoder().wrap(in));
	}
}
