/*
 * Writes a dictionary section with two token lines. The first holds the number 26 and the
 * application version name between fixed tokens. The second holds the current date and time.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;

/**
 * En-tête du PDF
 */
class HeaderSection extends Section {

	final PdfDocument document;
	
	HeaderSection(final PdfDocument pDocument) {
		document = pDocument;
	}
	
	@Override
	protected void writeBody(final PdfDocument doc) throws IOException {
		final PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		// String.valueOf(260) gives "260", and substring(0, 2) keeps "26".
		writer.writeTokens(strings[0], String.valueOf(260).substring(0, 2),
			strings[2], fr.pcsoft.wdjava.core.version.VersionInfo.getVersionName(),
			strings[3]);
		writer.writeTokens(strings[1],
			new java.text.SimpleDateFormat(strings[4]).format(new java.util.Date()),
			"");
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
		xorString(""),
		xorString(""),
	};
	
	private static String xorString(String s) {
		char[] ca = s.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x6;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0xf : i % 5 == 1 ? 0xa : i % 5 == 2 ? 0x11 : i % 5 == 3 ? 0x75 : 0x6));
		}
		return new String(ca).intern();
	}

}
