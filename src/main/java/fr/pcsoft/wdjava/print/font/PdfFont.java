/*
 * The twelve standard PDF fonts in three families, with their PDF names, weight and slant. find
 * picks one from the family prefix of a font name.
 */
package fr.pcsoft.wdjava.print.font;

/**
 * The standard fonts every PDF reader has: family, weight and slant, and their PDF names.
 */
public enum PdfFont
{
	COURIER("Courier", false, false),
	COURIER_BOLD("Courier-Bold", true, false),
	COURIER_OBLIQUE("Courier-Oblique", false, true),
	COURIER_BOLD_OBLIQUE("Courier-BoldOblique", true, true),
	HELVETICA("Helvetica", false, false),
	HELVETICA_BOLD("Helvetica-Bold", true, false),
	HELVETICA_OBLIQUE("Helvetica-Oblique", false, true),
	HELVETICA_BOLD_OBLIQUE("Helvetica-BoldOblique", true, true),
	TIMES_ROMAN("Times-Roman", false, false),
	TIMES_BOLD("Times-Bold", true, false),
	TIMES_ITALIC("Times-Italic", false, true),
	TIMES_BOLD_ITALIC("Times-BoldItalic", true, true);

	private final String m_strNom;
	private final boolean m_bGras;
	private final boolean m_bItalique;

	PdfFont(String nom, boolean gras, boolean italique)
	{
		m_strNom = nom;
		m_bGras = gras;
		m_bItalique = italique;
	}

	public String getName()
	{
		return m_strNom;
	}

	public FontEncoding getEncoding()
	{
		return FontEncoding.WIN_ANSI;
	}

	/**
	 * The family of the font (its name up to the style).
	 */
	final String getFamily()
	{
		int tiret = m_strNom.indexOf('-');
		// Keeps everything before the first hyphen: Times-Roman gives Times, and Courier stays
		// Courier.
		return tiret < 0 ? m_strNom : m_strNom.substring(0, tiret);
	}

	/**
	 * The standard font of the family of the given font name with that weight and slant, null when
	 * the name is not of a standard family.
	 */
	static PdfFont find(String nom, boolean gras, boolean italique)
	{
		for (PdfFont police : values())
		{
			// The name only has to start with the family, ignoring case, so a bold Times New Roman
			// matches TIMES_BOLD. A null name matches nothing.
			if (nom != null && nom.regionMatches(true, 0, police.getFamily(), 0, police.getFamily().length()) && police.m_bGras == gras && police.m_bItalique == italique)
			{
				return police;
			}
		}
		// Each family has all four weight and slant combinations, so null comes only from an
		// unknown family or a null name.
		return null;
	}
}
