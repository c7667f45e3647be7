/*
 * Keeps one Java string and is never null, because the constructors and setValeur(String) map null
 * to "". Any other type is stored through its getString, and a byte array is read as UTF-8.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL string: + concatenates, comparisons are made on the text, and any value assigned to it is
 * kept as its text.
 */
public class WDChaine extends WDObjet
{
	private String m_strValeur;

	/**
	 * An empty string.
	 */
	public WDChaine()
	{
		this("");
	}

	public WDChaine(String valeur)
	{
		m_strValeur = valeur == null ? "" : valeur;
	}

	/**
	 * A boolean's text ("1" or "0").
	 */
	public WDChaine(boolean valeur)
	{
		// Goes through WDBooleen, so the text is the same "1" or "0" that a boolean shows.
		this(new WDBooleen(valeur).getString());
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// A number is kept as its text, e.g. a WDEntier4 holding 42 stores "42".
		m_strValeur = valeur.getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = valeur == null ? "" : valeur;
	}

	/**
	 * A string read from binary data (UTF-8).
	 */
	public WDChaine(byte[] octets)
	{
		this(octets == null ? "" : new String(octets, java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * The size of the text in bytes (UTF-8).
	 */
	public long getSize()
	{
		return getDonneeBinaire().length;
	}

	/**
	 * The WL type code of a string (the one the generated code gives a typed string parameter).
	 */
	public static int getTypeCode()
	{
		// Static, so callers read it without an instance.
		return 16;
	}
}
