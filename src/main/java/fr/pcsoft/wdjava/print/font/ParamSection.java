/*
 * Writes one named parameter as a dictionary section: two fixed lines, then the name and the
 * string from the FontEncoding's getValue, each after its own key token.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;

/**
 * Ecriture d'un parametre du fichier.
 * 
 */
public class ParamSection extends Section {

	private String name;
	private FontEncoding value;
	
	public ParamSection(final String pName, final FontEncoding pValue) {
		name = pName;
		value = pValue;
	}
	
	@Override
	protected void writeBody(final PdfDocument doc) throws IOException {
		final PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		writer.writeLine(strings[1]);
		writer.writeLine(strings[3]);
		writer.writeTokens(strings[2], getName());
		// Throws NullPointerException if the value is null, which is always the case after clear,
		// so the section must be written before it is cleared.
		writer.writeTokens(strings[0], getValue2().getValue());
		writer.endDictionary();
	}
		
	@Override
	public void clear() {
		// Drops both references, so getName and getValue2 return null afterwards.
		name = null;
		value = null;
	}

	public final String getName() {
		return name;
	}

	public final FontEncoding getValue2() {
		return value;
	}
	
	private final static String strings[] = new String[]{
		xorString(""),
		xorString(""),
		xorString(""),
		xorString(""),
	};
	private static String xorString(String s) {
		char[] ca = s.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x2a;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x23 : i % 5 == 1 ? 0x3b : i % 5 == 2 ? 0xa : i % 5 == 3 ? 0x35 : 0x2a));
		}
		return new String(ca).intern();
	}
}
