/*
 * Describes one column of a table or query result and answers every question asked about it: its
 * SQL name and quoting, its index and key rules, and its current value. A DatabaseTable adopts a
 * column through addColumn, which sets the owner and the position. From then on getValeur reads
 * through the owner's current query row and falls back to the column's own text object. The index
 * mode and the components map decide whether the column is a key or a composite key, and whether
 * ColumnStatementBuilder writes an index for it. Types 24 and 38 make the column an automatic
 * identifier, which is also taken as the primary key.
 */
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
public class ColumnDefinition extends Rubrique implements FieldItem
{
	private String m_strNom;
	private int m_nType;
	private int m_nTaille;
	private int m_nPosition;
	private Object m_valeurDefaut;
	private boolean m_bNonVide;
	private boolean m_bAscendant = true;
	/**
	 * 0 means no index, any other value means indexed, and 2 means a unique key. This drives
	 * getPriorite, hasAdditionalStatement and the UNIQUE keyword of the index statement.
	 */
	private int m_nModeIndex;
	/**
	 * Null means the index takes the column's own name (see getIndexName).
	 */
	private String m_strNomIndex;
	/**
	 * Insertion order is kept, so an index lists its components in the order they were added.
	 * Adding a name a second time replaces its direction without moving it.
	 */
	private final LinkedHashMap<String, Boolean> m_mapComposantes = new LinkedHashMap<>();
	/**
	 * The column's own value, used while it has no table or its table gives no value; it starts as
	 * empty text.
	 */
	private final WDObjet m_valeur = new fr.pcsoft.wdjava.core.types.WDChaineU();
	/**
	 * Set by DatabaseTable.addColumn; it stays null for a copy made by cloner until that copy is
	 * added to a table.
	 */
	private DatabaseTable m_table;
	/**
	 * When set, this replaces the owning table's name as the qualifier in getNomQualifie.
	 */
	private String m_strNomFichier;
	private String m_strNomSource;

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

	public String getColumnName()
	{
		return m_strNom;
	}

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	/**
	 * The expression the column reads in its file (a query's column under an alias).
	 */
	public void setNomSource(String nom)
	{
		m_strNomSource = nom;
	}

	/**
	 * The file a query's column comes from.
	 */
	public void setNomFichier(String nom)
	{
		m_strNomFichier = nom;
	}

	public void setTaille(long taille)
	{
		m_nTaille = (int) taille;
	}

	public void setSens(boolean ascendant)
	{
		m_bAscendant = ascendant;
	}

	/**
	 * The table that holds the column.
	 */
	public DatabaseTable getOwnerTable()
	{
		return m_table;
	}

	public void setFichier(DatabaseTable table)
	{
		m_table = table;
	}

	public int getTypeRubrique()
	{
		return m_nType;
	}

	/**
	 * A key column comes before the others as a traversal key (unique key first).
	 */
	public int getPriorite()
	{
		// Example: a unique key (mode 2) scores 2, a column with mode 1 scores 1, any other column
		// 0. getFirstField keeps the first column with the highest score.
		return isUniqueIdentifier() ? 2 : isIndexed() ? 1 : 0;
	}

	public boolean estVirtuelle()
	{
		return isVirtual();
	}

	/**
	 * Whether a value is written quoted in SQL: anything but numbers and booleans.
	 */
	public boolean necessiteFormatage()
	{
		// Types 1, 5, 25, 41 and the automatic identifier types 24 and 38 are written bare. Every
		// other code, including unknown ones, counts as quoted.
		return m_nType != 1 && m_nType != 5 && m_nType != 25 && m_nType != 41 && m_nType != 24 && m_nType != 38;
	}

	/**
	 * The value as the column stores it: a number for a numeric column, else its text.
	 */
	public Object convertirValeur(WDObjet valeur)
	{
		// A numeric type goes through getBigDecimal, so a value of 12 comes back as a BigDecimal
		// and not as the text "12".
		return necessiteFormatage() ? valeur.getString() : valeur.getValeur().getBigDecimal();
	}

	/**
	 * The column's name, qualified by its file when asked (quoted for SQL when a context is given).
	 */
	public String getNomQualifie(boolean avecFichier, SqlContext contexte)
	{
		String nom = contexte != null ? DatabaseTable.guillemets(m_strNom) : m_strNom;
		// The query's source file comes first, then the owning table's name. With neither, the
		// name stays unqualified even when avecFichier is true.
		String fichier = m_strNomFichier != null ? m_strNomFichier : m_table != null ? m_table.getNom() : null;
		// Example: column Nom in table Client with a context and avecFichier gives "Client"."Nom";
		// without a context it gives Client.Nom.
		return avecFichier && fichier != null ? (contexte != null ? DatabaseTable.guillemets(fichier) : fichier) + "." + nom : nom;
	}

	/**
	 * The column in a SELECT list: its source expression under its name, or its quoted name.
	 */
	public String getExpressionSQL(boolean avecFichier)
	{
		// The source expression is used only when it differs from the name ignoring case;
		// otherwise the quoted, possibly qualified, name stands alone.
		String expression = m_strNomSource != null && !m_strNomSource.equalsIgnoreCase(m_strNom) ? m_strNomSource : getNomQualifie(avecFichier, new SqlContext());
		// Example: source SUM(Prix) with name Total gives SUM(Prix) AS "Total"; a source of total
		// (any case) gives "Total" with no alias.
		return expression.equals(m_strNomSource) ? expression + " AS " + DatabaseTable.guillemets(m_strNom) : expression;
	}

	/**
	 * A copy of the description, in no table.
	 */
	public ColumnDefinition cloner()
	{
		// Position and owning table are not carried over; the copy gets both when it is added to a
		// table, as dupliquer does.
		ColumnDefinition copie = new ColumnDefinition(m_strNom, m_nType);
		copie.m_nTaille = m_nTaille;
		// The default value object itself is shared with the copy, not duplicated.
		copie.m_valeurDefaut = m_valeurDefaut;
		copie.m_bNonVide = m_bNonVide;
		copie.m_bAscendant = m_bAscendant;
		copie.m_nModeIndex = m_nModeIndex;
		copie.m_strNomIndex = m_strNomIndex;
		// The components are copied entry by entry, so changing the copy's key leaves this one
		// untouched.
		copie.m_mapComposantes.putAll(m_mapComposantes);
		copie.m_strNomFichier = m_strNomFichier;
		copie.m_strNomSource = m_strNomSource;
		return copie;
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

	/**
	 * The same flag as isRequired: true means the column carries a NOT NULL constraint.
	 */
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
	 * Whether the index checks that its values are not empty (as setNonEmpty).
	 */
	public void setEmptyCheck(boolean controle)
	{
		setNonEmpty(controle);
	}

	/**
	 * A composite key: made of other columns, it has no column of its own.
	 */
	public boolean isCompositeKey()
	{
		// Any component added through addField makes the column composite. From then on isVirtual,
		// isExcluded and isSkipped are all true, while getPriorite still follows the index mode.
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
		// A false direction becomes " DESC" in the index statement and in ORDER BY lists.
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
		// Any nonzero mode counts, so codes other than 1 and 2 give a non-unique index.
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
		// Example: an indexed automatic identifier (type 24, mode 2) gets no separate statement
		// because it is the primary key; an indexed text column does get one.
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
		// A driver quotes by its own rule through formatIdentifier; without one, the name is
		// double-quoted with inner quotes doubled.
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
		// The dialect must be non-null whenever quote is true.
		return quote ? dialect.quoteIdentifier(m_strNom) : m_strNom;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialect)
	{
		return getQualifiedName(quote, dialect);
	}

	/**
	 * The column's current value: its table's current record's (the buffer of a data file, the
	 * current row of a query), else its own (empty text until one is assigned).
	 */
	@Override
	public WDObjet getValeur()
	{
		// The table is asked on every call, so the value follows its current row. Null from the
		// table (no query number, no current row, or no such column in the result) falls back to
		// m_valeur.
		WDObjet valeur = m_table != null ? m_table.getValeurColonne(this) : null;
		return valeur != null ? valeur : m_valeur;
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Writes into whatever object getValeur returns at that moment, taking the argument's
		// underlying value through getValeur().
		getValeur().setValeur(valeur.getValeur());
	}
}
