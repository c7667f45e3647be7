/*
 * Writes a PDF dictionary section that points at the document's pages object. It writes a fixed
 * line, then a line of three tokens whose middle one is the id that doc.getPages() holds.
 * writeSection in Section writes the id header before this body and the closing line after it.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;

/**
 * Section de fin du document.
 */
class FooterSection extends Section {

	final PdfDocument document;
	
	FooterSection(final PdfDocument pDocument) {
		document = pDocument;
	}
	
	@Override
	protected void writeBody(final PdfDocument doc) throws IOException {
		final PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		writer.writeLine(strings[0]);
		// The pages id is read when the body is written, not when this section is built.
		writer.writeTokens(strings[2],
			String.valueOf(doc.getPages().getSectionId()),
			strings[1]);
		writer.endDictionary();
	}

	@Override
	public void clear() {
		// Rien a detruire
	}
	
	/* TEXTES ----- */
	private final static String strings[] = new String[]{
		xorString(""),
		xorString(""),
		xorString(""),
	};
	
	private static String xorString(String s) {
		char[] ca = s.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x57;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x4f : i % 5 == 1 ? 0x5e : i % 5 == 2 ? 0x51 : i % 5 == 3 ? 0xd : 0x57));
		}
		return new String(ca).intern();
	}
}
