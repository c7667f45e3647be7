/*
 * Holds one key and its value; the key is trimmed once at construction and must not be null, while
 * a null value is stored as an empty string, so a new entry always prints as key=value.
 */
package fr.pcsoft.wdjava.ini;

/**
 * One "key=value" entry of an INI file section.
 */
public class IniEntry
{
	private String m_strCle;
	private String m_strValeur;

	public IniEntry(String cle, String valeur)
	{
		m_strCle = cle.trim();
		m_strValeur = valeur != null ? valeur : "";
	}

	public String getValue()
	{
		return m_strValeur;
	}

	/**
	 * Replaces the value; a null value is refused.
	 */
	public boolean setValue(String valeur)
	{
		if (valeur == null)
		{
			return false;
		}
		m_strValeur = valeur;
		return true;
	}

	public void clear()
	{
		m_strCle = null;
		m_strValeur = null;
	}

	/**
	 * The entry as a line of the file.
	 */
	@Override
	public String toString()
	{
		return m_strCle + "=" + m_strValeur;
	}

	/**
	 * The entry as text.
	 */
	public String toText()
	{
		return toString();
	}
}
