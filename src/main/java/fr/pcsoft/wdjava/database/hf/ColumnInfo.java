/*
 * Holds, read-only, one column of a query result as GestionnaireRequetes records it. The engine
 * pairs row values with these columns by position and finds a value by comparing getNomColonne
 * after normalising.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * A column of a query's result, as the engine describes it: the file it reads (null for an
 * expression), its name, its alias, its HF type code and its size.
 */
public class ColumnInfo
{
	private final String m_strNomFichier;
	private final String m_strNomColonne;
	private final String m_strAlias;
	private final int m_nType;
	/**
	 * A long, unlike ColumnDefinition's int size; the engine always records 0 here.
	 */
	private final long m_nTaille;

	public ColumnInfo(String nomFichier, String nomColonne, String alias, int type, long taille)
	{
		m_strNomFichier = nomFichier;
		m_strNomColonne = nomColonne;
		m_strAlias = alias;
		m_nType = type;
		m_nTaille = taille;
	}

	public String getNomFichier()
	{
		return m_strNomFichier;
	}

	public String getNomColonne()
	{
		return m_strNomColonne;
	}

	public String getAlias()
	{
		return m_strAlias;
	}

	public int getType()
	{
		return m_nType;
	}

	public long getTaille()
	{
		return m_nTaille;
	}
}
