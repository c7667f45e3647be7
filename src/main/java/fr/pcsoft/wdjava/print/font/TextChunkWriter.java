/*
 * Collects content through chained append calls and writes it once as a stream section. The length
 * entry always gives the size of what the stream actually holds. A debug flag read from
 * configuration when the writer is built chooses between plain text and the writer's compressed
 * bytes. After writeBody or clear the buffer is null, so every append must come before writing.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.application.ConfigSection;
import fr.pcsoft.wdjava.core.application.Configuration;
import fr.pcsoft.wdjava.util.NumberFormatter;

import java.io.IOException;

public class TextChunkWriter extends Section {
	private StringBuilder buffer;
	
	private static final String[] strings = new String[]{decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars(""))};
	private boolean debug;

	public TextChunkWriter() {
		buffer = new StringBuilder();
		debug = Configuration.getValue(ConfigSection.DEBUG, strings[0], false);
	}

	@Override
	protected void writeBody(PdfDocument doc) throws IOException {
		PdfWriter writer = doc.getWriter();

		writer.beginDictionary();

		String data = buffer.toString();
		if (debug) {
			// In debug mode the content is written as plain text, without compression
			writer.writeEntry(strings[2], String.valueOf(data.length()));
			writer.endDictionary();
			writer.beginStream();
			writer.writeLine(data);
			writer.endStream();
		} else {
			// This line is written only in the compressed branch and comes before the length
			// entry, so it stays inside the dictionary.
			writer.writeLine(strings[1]);

			byte[] bytes = writer.compress(data);
			// The length is taken from the compressed bytes, not from data, because those bytes
			// are what the stream holds.
			writer.writeEntry(strings[2], String.valueOf(bytes.length));
			writer.endDictionary();

			writer.beginStream();
			writer.write(bytes);
			writer.newLine();

			writer.endStream();
		}

		// Dropping the buffer here means the section can be written only once.
		buffer = null;
	}

	public final TextChunkWriter appendInt(int i) {
		buffer.append(i);
		return this;
	}

	public final TextChunkWriter appendDouble(double v) {
		// Doubles and floats are both formatted by NumberFormatter with 2 as the second argument.
		// The short append overloads below just delegate to the named methods.
		buffer.append(NumberFormatter.format(v, 2));
		return this;
	}

	public final TextChunkWriter appendFloat(float v) {
		buffer.append(NumberFormatter.format(v, 2));
		return this;
	}

	public final TextChunkWriter appendChar(char c) {
		buffer.append(c);
		return this;
	}

	public final TextChunkWriter append(int i) {
		return appendInt(i);
	}

	public final TextChunkWriter append(double v) {
		return appendDouble(v);
	}

	public final TextChunkWriter append(char c) {
		return appendChar(c);
	}

	public final TextChunkWriter append(String str) {
		return appendString(str);
	}

	@Override
	public void clear() {
		buffer = null;
	}

	public final TextChunkWriter appendString(String str) {
		buffer.append(str);
		return this;
	}

	// Decodes a string constant with a rotating XOR key
	private static String decrypt(char[] c) {
		int n = c.length;
		for (int i = 0; n > i; i++) {
			c[i] = (char) (c[i] ^ (i % 5 == 0 ? 2 : i % 5 == 1 ? 32 : i % 5 == 2 ? 76 : i % 5 == 3 ? 26 : 21));
		}
		return new String(c).intern();
	}

	private static char[] toChars(String src) {
		char[] result = src.toCharArray();

		if (result.length == 1) {
			result[0] = (char) (result[0] ^ 21);
		}

		return result;
	}
}
