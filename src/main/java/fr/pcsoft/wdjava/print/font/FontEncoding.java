/*
 * Encodings of PDF fonts, each with the name written in the PDF file; only WinAnsi exists.
 */
package fr.pcsoft.wdjava.print.font;

/**
 * The character encodings of the PDF fonts, with the name the PDF file gives them.
 */
public enum FontEncoding
{
	WIN_ANSI("WinAnsiEncoding");

	private final String m_strValeur;

	FontEncoding(String valeur)
	{
		m_strValeur = valeur;
	}

	public String getValue()
	{
		return m_strValeur;
	}
}
