package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

import fr.pcsoft.wdjava.core.types.database.Rubrique;
import fr.pcsoft.wdjava.database.hf.sql.AbstractSqlDialect;

/**
 * A table of a database (a data file): its name, its description and type from a connection
 * description, its columns in order (by name without case), and the dialect that writes its
 * values in SQL. The data files of the analysis (p) are tables.
 */
public class DatabaseTable
{
	private final String m_strNomTable;
	private String m_strDescription = "";
	private String m_strDescriptionSupp = "";
	private String m_strType;
	private final LinkedHashMap<String, ColumnDefinition> m_mapColonnes = new LinkedHashMap<>();
	private final AbstractSqlDialect m_formateur = new AbstractSqlDialect();

	public DatabaseTable(String nom)
	{
		m_strNomTable = nom;
	}

	public String getName()
	{
		return m_strNomTable;
	}

	public String getDescription()
	{
		return m_strDescription + m_strDescriptionSupp;
	}

	public void setDescription(String description)
	{
		m_strDescription = description;
	}

	public void setExtraDescription(String description)
	{
		m_strDescriptionSupp = description;
	}

	public String getType()
	{
		return m_strType;
	}

	public void setType(String type)
	{
		m_strType = type;
	}

	/**
	 * Adds a column at the end of the table.
	 */
	public void addColumn(ColumnDefinition colonne)
	{
		colonne.setPosition(m_mapColonnes.size());
		m_mapColonnes.put(colonne.getNom().toLowerCase(), colonne);
	}

	/**
	 * The columns in order, by name in lower case.
	 */
	public LinkedHashMap<String, ColumnDefinition> getColumns()
	{
		return m_mapColonnes;
	}

	/**
	 * The item named without case or accents (null when the table has none).
	 */
	public Rubrique getRubriqueSansCasseNiAccent(String nom)
	{
		for (ColumnDefinition colonne : m_mapColonnes.values())
		{
			if (WDAnalyse.normaliser(colonne.getNom()).equals(WDAnalyse.normaliser(nom)))
			{
				return colonne;
			}
		}
		return null;
	}

	/**
	 * Whether a column is a key: unique or primary.
	 */
	public boolean hasKey()
	{
		for (ColumnDefinition colonne : m_mapColonnes.values())
		{
			if (colonne.isPrimaryKey() || colonne.isUniqueIdentifier())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The dialect that writes the table's values in SQL.
	 */
	public AbstractSqlDialect getSqlFormatter()
	{
		return m_formateur;
	}

	/**
	 * The table's name for a driver's SQL, quoted as the driver quotes identifiers (in double
	 * quotes when no driver is given).
	 */
	public String getSqlName(boolean quote, DatabaseDriver driver)
	{
		if (!quote)
		{
			return m_strNomTable;
		}
		return driver != null ? driver.formatIdentifier(m_strNomTable) : guillemets(m_strNomTable);
	}

	public String buildSql(boolean quote, DatabaseDriver driver)
	{
		return getSqlName(quote, driver);
	}

	public String getQualifiedName(boolean quote, AbstractSqlDialect dialect)
	{
		return quote ? dialect.quoteIdentifier(m_strNomTable) : m_strNomTable;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialect)
	{
		return getQualifiedName(quote, dialect);
	}

	/**
	 * A name in double quotes (the standard SQL quoting), inner quotes doubled.
	 */
	static String guillemets(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}
}
