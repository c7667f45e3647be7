/*
 * Byte-level PDF output. Every write goes through write(byte[], int, int), which adds the length
 * to a running position, so getPosition gives the offset of whatever is written next. The helpers
 * build lines for dictionaries, streams, tokens and the identifier, and compress gives deflated
 * bytes for a stream body. release drops the stream without closing it, after which close does
 * nothing.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes the bytes of a PDF file and counts them, so that each object's offset is known for the
 * cross-reference table. Text is written one byte per character (Latin-1 range, which holds the
 * WinAnsi codes the content streams use).
 */
public class PdfWriter
{
	/**
	 * Each char becomes one byte, so the byte count equals the string length; characters beyond
	 * Latin-1 are replaced rather than split.
	 */
	private static final Charset OCTETS = Charset.forName("ISO-8859-1");

	private OutputStream m_flux;
	private int m_nPosition = 0;

	public PdfWriter(OutputStream flux)
	{
		m_flux = flux;
	}

	/**
	 * The number of bytes written so far.
	 */
	public final int getPosition()
	{
		return m_nPosition;
	}

	public final void write(byte[] octets, int debut, int longueur) throws IOException
	{
		m_flux.write(octets, debut, longueur);
		// Counting only here keeps the position exact, since every other write method ends up in
		// this one.
		m_nPosition += longueur;
	}

	public final void write(byte[] octets) throws IOException
	{
		write(octets, 0, octets.length);
	}

	public final void write(String texte) throws IOException
	{
		write(texte.getBytes(OCTETS));
	}

	public final void newLine() throws IOException
	{
		write("\n");
	}

	public final void writeLine(String texte) throws IOException
	{
		write(texte);
		newLine();
	}

	/**
	 * Writes the parts one after the other on one line.
	 */
	public final void writeOp(String... parties) throws IOException
	{
		StringBuilder ligne = new StringBuilder();
		for (String partie : parties)
		{
			ligne.append(partie);
		}
		// Unlike writeTokens, nothing is put between the parts, so "/P" and "3" give /P3.
		writeLine(ligne.toString());
	}

	/**
	 * Writes the tokens on one line, separated by spaces.
	 */
	public final void writeTokens(String... tokens) throws IOException
	{
		StringBuilder ligne = new StringBuilder();
		for (String token : tokens)
		{
			// A space goes only between tokens: ("/F1", "12", "0", "R") gives /F1 12 0 R.
			if (ligne.length() > 0)
			{
				ligne.append(' ');
			}
			ligne.append(token);
		}
		writeLine(ligne.toString());
	}

	/**
	 * Writes a key and its value on one line.
	 */
	public final void writeEntry(String cle, String valeur) throws IOException
	{
		writeTokens(cle, valeur);
	}

	/**
	 * Writes a key, its value and what follows the value (an object reference's suffix) on one line.
	 */
	public final void writeEntryWithSuffix(String cle, String valeur, String suffixe) throws IOException
	{
		writeTokens(cle, valeur, suffixe);
	}

	public final void beginDictionary() throws IOException
	{
		writeLine("<<");
	}

	public final void endDictionary() throws IOException
	{
		writeLine(">>");
	}

	public final void beginStream() throws IOException
	{
		writeLine("stream");
	}

	public final void endStream() throws IOException
	{
		writeLine("endstream");
	}

	/**
	 * Writes the file identifier: twice the MD5 of the moment and the size written, in hexadecimal.
	 */
	public final void writeId() throws IOException
	{
		String id;
		try
		{
			// The hashed text is the current time in milliseconds, a colon and the byte count so
			// far. MD5 turns it into 16 bytes.
			byte[] empreinte = MessageDigest.getInstance("MD5").digest((System.currentTimeMillis() + ":" + m_nPosition).getBytes(OCTETS));
			StringBuilder hexa = new StringBuilder();
			for (byte octet : empreinte)
			{
				// Masking with 0xFF turns negative bytes positive, so -1 prints as FF and every
				// byte as two digits, 32 in all.
				hexa.append(String.format("%02X", octet & 0xFF));
			}
			id = hexa.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IOException(e);
		}
		writeLine("/ID [<" + id + "><" + id + ">]");
	}

	/**
	 * Ends the trailer's dictionary.
	 */
	public final void writeSignature() throws IOException
	{
		// Only closes the open dictionary with >>; nothing else is written.
		endDictionary();
	}

	/**
	 * The text compressed with the deflate method (of the FlateDecode filter).
	 */
	public final byte[] compress(String texte) throws IOException
	{
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		DeflaterOutputStream deflate = new DeflaterOutputStream(octets);
		deflate.write(texte.getBytes(OCTETS));
		// Closing finishes the deflater and writes its last block and checksum. Reading the array
		// before this would give truncated data.
		deflate.close();
		return octets.toByteArray();
	}

	public final void flush() throws IOException
	{
		m_flux.flush();
	}

	public final void close() throws IOException
	{
		if (m_flux != null)
		{
			m_flux.close();
		}
	}

	public final void release()
	{
		m_flux = null;
	}
}
