/*
 * Buffers raw bytes and writes them out as Base64 only on flush, so the output depends on when
 * flush is called: each flush encodes the buffer as one complete text.
 */
package fr.pcsoft.wdjava.core.utils.codec;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Writes the bytes written to it as Base64 text to the stream it wraps: each flush ends a text (with
 * its padding). A line separator cuts the text in lines of 76 characters; with none, it is one line.
 */
public class EncodingOutputStream extends FilterOutputStream
{
	private final Base64.Encoder m_encodeur;
	private final ByteArrayOutputStream m_attente = new ByteArrayOutputStream();

	public EncodingOutputStream(OutputStream out, String separateurLignes)
	{
		super(out);
		// A null or empty separator selects the basic encoder, which never breaks lines.
		m_encodeur = separateurLignes == null || separateurLignes.isEmpty()
			? Base64.getEncoder()
			: Base64.getMimeEncoder(76, separateurLignes.getBytes(StandardCharsets.US_ASCII));
	}

	@Override
	public void write(int octet) throws IOException
	{
		// Every byte waits in memory until the next flush, including those of write(byte[]), which
		// FilterOutputStream passes here one at a time.
		m_attente.write(octet);
	}

	@Override
	public void flush() throws IOException
	{
		// FilterOutputStream.close() flushes first, so bytes still buffered are encoded on close.
		if (m_attente.size() > 0)
		{
			// Example: 4 bytes flushed at once give 8 characters ending in "==". The same bytes
			// flushed as 3 then 1 give 4 characters, then 4 more ending in "==".
			out.write(m_encodeur.encode(m_attente.toByteArray()));
			m_attente.reset();
		}
		out.flush();
	}
}
