package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.IOException;

/**
 * Section d'un document PDF.
 */
public abstract class Section {

	protected int sectionId = -1;
	
	public final void writeSection(final int pIndex, final PdfDocument doc) throws IOException {
		// La section ne doit pas avoir deja ete ecrite
		DebugLog.assertTrue(sectionId == -1, strings[1]);
		// On attribue l'identifiant
		sectionId = pIndex;
		final PdfWriter writer = doc.getWriter();
		writer.writeTokens(String.valueOf(sectionId), strings[2]);
		writeBody(doc);
		writer.writeLine(strings[0]);
	}
	
	/**
	 * Ecriture du contenu de la section.
	 * <br>
	 * NB Le controle de l'enregistrement de la section dans la table d'ecriture est gerée par la methode parent
	 * {@link #writeSection(int, PdfDocument)}
	 * 
	 * @param pDoc
	 *            le document.
	 */
	protected abstract void writeBody(final PdfDocument pDoc) throws IOException;
	
	/**
	 * Destruction des ressources utilisees
	 */
	public abstract void clear();
	
	public final int getSectionId() {
		return sectionId;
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
		if (l==1) {ca[0] ^= 0x18;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x7e : i % 5 == 1 ? 0x61 : i % 5 == 2 ? 0x5b : i % 5 == 3 ? 0x1d : 0x18));
		}
		return new String(ca).intern();
	}
}
