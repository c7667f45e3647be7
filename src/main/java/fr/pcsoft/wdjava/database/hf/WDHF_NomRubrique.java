/*
 * Keeps only the item's name exactly as given, not normalised; finding the item in a file is left
 * to the code that receives it.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * An item named without its file (WDAPIHF.getRubriqueSansCasseNiAccent): it is found in the file
 * of the call it is given to.
 */
public class WDHF_NomRubrique
{
	private final String m_strNom;

	public WDHF_NomRubrique(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}
}
