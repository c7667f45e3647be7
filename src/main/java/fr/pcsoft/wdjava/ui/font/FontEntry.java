/*
 * Keeps a registered font's name, source and style, and builds its Typeface lazily on first
 * request.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import java.io.File;

/**
 * A font the application registered under a name: the font file (or system family) it comes from and
 * the style it was registered for.
 */
public class FontEntry
{
	private final String m_strNom;
	private final String m_strSource;
	private final int m_nStyle;
	private Typeface m_typeface;

	public FontEntry(String nom, String source, int style)
	{
		m_strNom = nom;
		m_strSource = source;
		m_nStyle = style;
	}

	/**
	 * The typeface, loaded from the font file (or the system family of that name) on first use; null
	 * when it cannot be loaded.
	 */
	public Typeface getTypeface()
	{
		if (m_typeface == null)
		{
			try
			{
				// An existing file is loaded as it is, and the style is ignored. Any other text is
				// taken as a family name combined with m_nStyle. A failure leaves the field null,
				// so the next call tries again.
				m_typeface = new File(m_strSource).isFile() ? Typeface.createFromFile(m_strSource) : Typeface.create(m_strSource, m_nStyle);
			}
			catch (RuntimeException e)
			{
				m_typeface = null;
			}
		}
		return m_typeface;
	}

	/**
	 * True for an entry registered for a style variant (bold, italic) rather than the plain font.
	 */
	public boolean isSecondary()
	{
		return m_nStyle != Typeface.NORMAL;
	}
}
