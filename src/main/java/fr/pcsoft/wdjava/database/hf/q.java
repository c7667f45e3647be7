package fr.pcsoft.wdjava.database.hf;

/**
 * An item named without its file (WDAPIHF.getRubriqueSansCasseNiAccent): it is found in the file
 * of the call it is given to.
 */
public class q
{
	private final String m_strNom;

	public q(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}
}
