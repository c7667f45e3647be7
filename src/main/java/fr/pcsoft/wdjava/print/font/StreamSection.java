/*
 * Writes a binary stream object. A dictionary holds fixed entries plus the offset, length and
 * total given at construction. Every byte the input stream yields is then copied between the
 * writer's stream delimiters. The input stream is consumed once, and its reference is dropped
 * after writing.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;
import java.io.InputStream;

/**
 * Section contenant un flux binaire.
 */
public class StreamSection extends Section {

	private InputStream stream = null;
	private int offset = 0;
	private int length = 0;
	private long total = 0;

	@Override
	protected void writeBody(final PdfDocument doc) throws IOException {
		final PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		writer.writeLine(strings[6]);
		writer.writeLine(strings[1]);
		writer.writeLine(strings[4]);
		writer.writeTokens(strings[0],
			String.valueOf(offset));
		writer.writeTokens(strings[3],
			String.valueOf(length));
		writer.writeLine(strings[5]);
		writer.writeLine(strings[2]);
		writer.writeTokens(strings[7], String.valueOf(total));
		writer.endDictionary();
		writer.beginStream();
		int nb = 0;
		final byte[] buffer = new byte[4092]; 
		// Copies in chunks of up to 4092 bytes until read returns -1. The stream is read to its
		// end but is not closed here.
		while ((nb = stream.read(buffer)) >= 0) {
			try {
				writer.write(buffer, 0, nb);
			} catch (IOException e) {
				throw e;
			}
		}
		writer.endStream();
		writer.newLine();
		// With the reference gone, a second writeBody on the same section throws
		// NullPointerException.
		stream = null; }
	
	public StreamSection(final InputStream pStream, final int pOffset, final int pLength, final long pTotal) {
		offset = pOffset;
		length = pLength;
		total = pTotal;
		this.stream = pStream;
	}
	
	/**
	 * The name the page content gives the image: its object number.
	 */
	public final String getName() {
		// Returns "-1" until writeSection assigns an id.
		return String.valueOf(sectionId);
	}

	@Override
	public void clear() {
		stream = null;
	}
	
	private final static String strings[] = new String[]{
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
	};
	
	private static String xorString(String name) {
		char[] ca = name.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x8;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x13 : i % 5 == 1 ? 0x24 : i % 5 == 2 ? 0xb : i % 5 == 3 ? 0x6b : 0x8));
		}
		return new String(ca).intern();
	}
}
