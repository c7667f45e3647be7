package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.Rubrique;
import fr.pcsoft.wdjava.database.hf.sql.AbstractSqlDialect;

/**
 * The description of a table's column (an item of a data file): its name, its HF type code (as the
 * fragments' switches group them: 2/39 texts, 5 4-byte integers, 25 8-byte integers, 41 reals,
 * 14 dates, 1 booleans), its size, its position in the table, its default value, whether it may
 * be empty, and its index (none, 1 with duplicates, 2 unique). A composite key is made of other
 * columns (its components, each with its sort direction) and has no column of its own.
 */
public class ColumnDefinition extends Rubrique
{
	private String m_strNom;
	private int m_nType;
	private int m_nTaille;
	private int m_nPosition;
	private Object m_valeurDefaut;
	private boolean m_bNonVide;
	private boolean m_bAscendant = true;
	private int m_nModeIndex;
	private String m_strNomIndex;
	private final LinkedHashMap<String, Boolean> m_mapComposantes = new LinkedHashMap<>();
	private final WDObjet m_valeur = new fr.pcsoft.wdjava.core.types.WDChaineU();

	public ColumnDefinition(String nom)
	{
		m_strNom = nom;
	}

	public ColumnDefinition(String nom, int type)
	{
		this(nom);
		m_nType = type;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public int getType()
	{
		return m_nType;
	}

	public int getSize()
	{
		return m_nTaille;
	}

	public int getPosition()
	{
		return m_nPosition;
	}

	void setPosition(int position)
	{
		m_nPosition = position;
	}

	public Object getDefaultValue()
	{
		return m_valeurDefaut;
	}

	/**
	 * Whether no default value clause is written for the column: an automatic identifier (types
	 * 24 and 38) takes its values from the database.
	 */
	public boolean ignoreDefaultValue()
	{
		return isAutoIncremented();
	}

	public boolean isDefaultIgnored()
	{
		return ignoreDefaultValue();
	}

	public boolean isAutoIncremented()
	{
		return m_nType == 24 || m_nType == 38;
	}

	public boolean isRequired()
	{
		return m_bNonVide;
	}

	public boolean hasNullConstraint()
	{
		return m_bNonVide;
	}

	public boolean isNullable()
	{
		return !m_bNonVide;
	}

	public void setNonEmpty(boolean nonVide)
	{
		m_bNonVide = nonVide;
	}

	/**
	 * A composite key: made of other columns, it has no column of its own.
	 */
	public boolean isCompositeKey()
	{
		return !m_mapComposantes.isEmpty();
	}

	public boolean isVirtual()
	{
		return isCompositeKey();
	}

	public boolean isExcluded()
	{
		return isCompositeKey();
	}

	/**
	 * Whether the column is missing from a row read from the database.
	 */
	public boolean isSkipped()
	{
		return isCompositeKey();
	}

	/**
	 * The components of a composite key: column name, ascending or not.
	 */
	public LinkedHashMap<String, Boolean> getComponents()
	{
		return m_mapComposantes;
	}

	public void addField(String nom, boolean ascendant)
	{
		m_mapComposantes.put(nom, ascendant);
	}

	public int getIndexMode()
	{
		return m_nModeIndex;
	}

	public void setIndexType(int mode)
	{
		m_nModeIndex = mode;
	}

	public boolean isIndexed()
	{
		return m_nModeIndex != 0;
	}

	public boolean isUniqueIdentifier()
	{
		return m_nModeIndex == 2;
	}

	/**
	 * The automatic identifier is the table's primary key.
	 */
	public boolean isPrimaryKey()
	{
		return isAutoIncremented();
	}

	/**
	 * Whether the column needs a statement of its own besides the table's creation (its index).
	 */
	public boolean hasAdditionalStatement()
	{
		return isIndexed() && !isPrimaryKey();
	}

	public String getIndexName()
	{
		return m_strNomIndex != null ? m_strNomIndex : m_strNom;
	}

	public void setIndexName(String nom)
	{
		m_strNomIndex = nom;
	}

	/** The type read from a description (its first number). */
	public void setIntTagOne(int type)
	{
		m_nType = type;
	}

	/** The size read from a description. */
	public void setIntAttrSet(int taille)
	{
		m_nTaille = taille;
	}

	/** The position read from a description. */
	public void setIntTagThree(int position)
	{
		m_nPosition = position;
	}

	/** The sort direction read from a description. */
	public void setValueFlag(boolean ascendant)
	{
		m_bAscendant = ascendant;
	}

	public boolean isAscendant()
	{
		return m_bAscendant;
	}

	/**
	 * The column's name for a driver's SQL, quoted as the driver quotes identifiers (in double
	 * quotes when no driver is given).
	 */
	public String getSqlName(boolean quote, DatabaseDriver driver)
	{
		if (!quote)
		{
			return m_strNom;
		}
		return driver != null ? driver.formatIdentifier(m_strNom) : DatabaseTable.guillemets(m_strNom);
	}

	public String buildSql(boolean quote, DatabaseDriver driver)
	{
		return getSqlName(quote, driver);
	}

	/**
	 * The column's name for a dialect's SQL, quoted by the dialect.
	 */
	public String getQualifiedName(boolean quote, AbstractSqlDialect dialect)
	{
		return quote ? dialect.quoteIdentifier(m_strNom) : m_strNom;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialect)
	{
		return getQualifiedName(quote, dialect);
	}

	/**
	 * The column's current value (empty text until one is assigned).
	 */
	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur.setValeur(valeur.getValeur());
	}
}
