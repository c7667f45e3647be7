/*
 * Writes and runs standard SQL over one JDBC connection, with engine dialects overriding single
 * hooks. The connection opened by openConnection is shared by every method, so statements and
 * metadata reads need it open first. Failures are not thrown. openConnection and runStatement
 * return false and record lastErrorCode and lastErrorMessage. The row reads return -1 and record
 * errorCode and errorMessage. Many public methods are alternate names that delegate to one
 * implementation, such as buildCreateStatements, describeColumn or buildTableSpec.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnStatementBuilder;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParserBase;

/**
 * The SQL of a database reached through JDBC, in its standard form: the connection (opened by
 * driver class and URL), statements run with their values as parameters, quoting of identifiers
 * and values, column and table creation, paged selects, and the last error (code and message).
 * Each engine's dialect overrides the parts it writes otherwise.
 */
public class AbstractSqlDialect implements ConnexionListener
{
	/**
	 * Null until openConnection succeeds; isEnabled, isReadOnly and the metadata getters test it.
	 */
	protected Connection connection;
	protected int errorCode;
	protected String errorMessage;
	protected int lastErrorCode;
	protected String lastErrorMessage;

	/**
	 * Opens the connection: loads the driver class (when given), then connects to the URL.
	 */
	public boolean openConnection(String classeDriver, String url, String base, String utilisateur, String motDePasse)
	{
		try
		{
			// A null or empty class name skips loading and relies on drivers that DriverManager
			// already knows.
			if (classeDriver != null && !classeDriver.isEmpty())
			{
				Class.forName(classeDriver);
			}
			connection = DriverManager.getConnection(url, utilisateur, motDePasse);
			return true;
		}
		catch (ClassNotFoundException | SQLException e)
		{
			// A missing driver class has no SQL code and is recorded as 99; SQL failures go
			// through mapErrorCode, which subclasses can override.
			lastErrorCode = e instanceof SQLException ? mapErrorCode((SQLException) e) : 99;
			lastErrorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	/**
	 * Runs a statement with its values bound as parameters.
	 */
	public boolean runStatement(String sql, Object[] parametres)
	{
		// try-with-resources closes the statement even when binding or execute fails.
		try (PreparedStatement st = connection.prepareStatement(sql))
		{
			// JDBC parameters count from 1, hence i + 1. A null array runs the statement without
			// binding anything.
			for (int i = 0; parametres != null && i < parametres.length; i++)
			{
				st.setObject(i + 1, parametres[i]);
			}
			st.execute();
			return true;
		}
		catch (SQLException e)
		{
			lastErrorCode = mapErrorCode(e);
			lastErrorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	/**
	 * The first column of the first row of a query, 0 without row, -1 on error.
	 */
	private long lireLong(String sql)
	{
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(sql))
		{
			// MAX and COUNT always return one row, and a NULL MAX reads as 0 through getLong; -1
			// is kept for errors.
			return rs.next() ? rs.getLong(1) : 0;
		}
		catch (SQLException e)
		{
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			return -1;
		}
	}

	/** The largest value of a column (the last automatic identifier given). */
	public long queryForLong(DatabaseTable table, ColumnDefinition colonne)
	{
		// Both names come from getQualifiedName with this dialect, so a dialect's quoting shapes
		// the query.
		return lireLong("SELECT MAX(" + colonne.getQualifiedName(true, this) + ") FROM " + table.getQualifiedName(true, this));
	}

	public long getColumnValue(DatabaseTable table, ColumnDefinition colonne)
	{
		return queryForLong(table, colonne);
	}

	/** The number of rows where the column has a value. */
	public long countRows(DatabaseTable table, ColumnDefinition colonne)
	{
		// COUNT of a column skips NULLs, unlike COUNT(*).
		return lireLong("SELECT COUNT(" + colonne.getQualifiedName(true, this) + ") FROM " + table.getQualifiedName(true, this));
	}

	protected int mapErrorCode(SQLException e)
	{
		// Hook for subclasses; this version keeps the driver's vendor code.
		return e.getErrorCode();
	}

	public int getErrorCategory()
	{
		return errorCode;
	}

	/**
	 * The quote of identifiers: the connection's, or the standard double quote.
	 */
	public String getIdentifierQuote()
	{
		try
		{
			if (connection != null)
			{
				return connection.getMetaData().getIdentifierQuoteString();
			}
		}
		catch (SQLException e)
		{
			// A metadata failure is recorded in errorMessage, and the standard double quote is
			// used instead.
			errorMessage = e.getLocalizedMessage();
		}
		return "\"";
	}

	public String quoteIdentifier(String nom)
	{
		String q = getIdentifierQuote();
		// Embedded quotes are doubled: with " as the quote, a"b becomes "a""b".
		return q + nom.replace(q, q + q) + q;
	}

	/** A text as an SQL literal's content (quotes doubled). */
	public String escape(String valeur)
	{
		// Only single quotes are doubled: l'eau becomes l''eau.
		return valeur.replace("'", "''");
	}

	/**
	 * A value as an SQL literal: NULL, a number or a boolean as is, anything else as quoted text.
	 */
	public String formatValue(ColumnDefinition colonne, Object valeur, int mode)
	{
		// The checks run in order: null, then Number, then Boolean, then text. A Boolean becomes 1
		// or 0, and any other object goes through toString as quoted text, so it's gives 'it''s'.
		if (valeur == null)
		{
			return "NULL";
		}
		if (valeur instanceof Number)
		{
			return valeur.toString();
		}
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? "1" : "0";
		}
		return "'" + escape(valeur.toString()) + "'";
	}

	public Object convertValue(Object valeur, int type)
	{
		return valeur;
	}

	public String prefixName(String nom)
	{
		return nom;
	}

	public String formatAlias(String expression, String alias)
	{
		return expression + " AS " + quoteIdentifier(alias);
	}

	/**
	 * The SQL type of an HF type code (with its size for sized texts).
	 */
	public String getTypeName(int type)
	{
		// Codes that are not listed fall to VARCHAR, so an unknown type becomes text.
		switch (type)
		{
			case 1:
			case 3:
			case 4:
			case 9:
			case 36:
			case 37:
				return "SMALLINT";
			case 5:
			case 26:
			case 38:
				return "INTEGER";
			case 24:
			case 25:
			case 27:
			case 35:
				return "BIGINT";
			case 6:
				return "REAL";
			case 7:
			case 41:
				return "DOUBLE PRECISION";
			case 14:
				return "DATE";
			case 11:
				return "TIME";
			case 34:
				return "TIMESTAMP";
			case 28:
			case 30:
				return "BLOB";
			default:
				return "VARCHAR";
		}
	}

	public String getNativeTypeName(int type)
	{
		return getTypeName(type);
	}

	/** Whether the type is written with a size (sized texts and binaries). */
	public boolean isSizedName(String nom, int type)
	{
		// nom must be non-empty and the code one of 2, 28 or 39; describeColumn passes the native
		// type name as nom.
		return nom != null && !nom.isEmpty() && (type == 2 || type == 28 || type == 39);
	}

	/**
	 * A column of a table's creation: its quoted name, its type, its default value and whether it
	 * may be empty.
	 */
	public String describeColumn(DatabaseTable table, ColumnDefinition colonne)
	{
		// getNativeTypeName is the override point, so a dialect can change column types without
		// touching this method.
		String type = getNativeTypeName(colonne.getType());
		StringBuilder sql = new StringBuilder(colonne.getQualifiedName(true, this)).append(' ').append(type);
		// A size is added only for a sized type with a positive size. A type 2 column of size 50
		// gets VARCHAR(50), because code 2 falls to the default VARCHAR.
		if (isSizedName(type, colonne.getType()) && colonne.getSize() > 0)
		{
			sql.append('(').append(colonne.getSize()).append(')');
		}
		if (colonne.getDefaultValue() != null && !colonne.ignoreDefaultValue())
		{
			// The default goes through formatValue, so a text default is quoted and escaped like
			// any literal.
			sql.append(" DEFAULT ").append(formatValue(colonne, colonne.getDefaultValue(), 0));
		}
		if (!colonne.isNullable())
		{
			sql.append(" NOT NULL");
		}
		return sql.toString();
	}

	public String columnDefinition(DatabaseTable table, ColumnDefinition colonne)
	{
		return describeColumn(table, colonne);
	}

	public String buildColumnSql(DatabaseTable table, ColumnDefinition colonne)
	{
		return describeColumn(table, colonne);
	}

	/** The statement a column needs besides the table's creation (its index), or null. */
	public String buildColumnStatement(DatabaseTable table, ColumnDefinition colonne)
	{
		return ColumnStatementBuilder.buildStatement(table, colonne);
	}

	/**
	 * The statements that create a table: the table with its columns, then the columns' indexes.
	 */
	public String[] buildCreateStatements(DatabaseTable table)
	{
		List<String> instructions = new ArrayList<>();
		StringBuilder colonnes = new StringBuilder();
		// Virtual columns are left out of the table but can still produce an index statement.
		for (ColumnDefinition colonne : table.getColumns().values())
		{
			if (!colonne.isVirtual())
			{
				colonnes.append(colonnes.length() > 0 ? ", " : "").append(describeColumn(table, colonne));
			}
			String index = buildColumnStatement(table, colonne);
			if (index != null)
			{
				instructions.add(index);
			}
		}
		// CREATE TABLE is inserted at index 0 after the loop, because the column list is only
		// complete then. The index statements follow it, so they run on a table that exists.
		instructions.add(0, "CREATE TABLE " + table.getQualifiedName(true, this) + " (" + colonnes + ")");
		return instructions.toArray(new String[0]);
	}

	public String[] buildCreateTable(DatabaseTable table)
	{
		return buildCreateStatements(table);
	}

	public String[] buildStatements(DatabaseTable table)
	{
		return buildCreateStatements(table);
	}

	/** The table's quoted column names, separated by commas. */
	public String buildCols(DatabaseTable table)
	{
		StringBuilder sql = new StringBuilder();
		for (ColumnDefinition colonne : table.getColumns().values())
		{
			sql.append(sql.length() > 0 ? ", " : "").append(colonne.getQualifiedName(true, this));
		}
		return sql.toString();
	}

	/**
	 * A select of the given columns of a table, in the given order, with at most count rows (all
	 * for -1).
	 */
	public String buildTableSpec(String colonnes, String table, String ordre, String sens, int nombre)
	{
		// ORDER BY is added only for a non-empty order, with sens after it, and a count of -1 or
		// less omits LIMIT. ("a, b", "T", "a", "DESC", 10) gives SELECT a, b FROM T ORDER BY a
		// DESC LIMIT 10.
		return "SELECT " + colonnes + " FROM " + table + (ordre != null && !ordre.isEmpty() ? " ORDER BY " + ordre + " " + sens : "") + (nombre > -1 ? " LIMIT " + nombre : "");
	}

	public String buildOffsetClause(String colonnes, String table, String ordre, String sens, int nombre)
	{
		return buildTableSpec(colonnes, table, ordre, sens, nombre);
	}

	public String buildSize(String colonnes, String table, String ordre, String sens, int nombre)
	{
		return buildTableSpec(colonnes, table, ordre, sens, nombre);
	}

	/**
	 * A page of a select: count rows from the begin-th (from 0).
	 */
	public String buildLimitClause(String colonnes, String table, String ordre, String sens, long debut, long nombre, String groupe, boolean avecOrdre)
	{
		// OFFSET follows the LIMIT and is written only for a positive start: start 20 with count
		// 10 gives LIMIT 10 OFFSET 20.
		return buildTableSpec(colonnes, table, ordre, sens, (int) nombre) + (debut > 0 ? " OFFSET " + debut : "");
	}

	public String buildPagedQuery(String colonnes, String table, String ordre, String sens, long debut, long nombre, String groupe, boolean avecOrdre)
	{
		return buildLimitClause(colonnes, table, ordre, sens, debut, nombre, groupe, avecOrdre);
	}

	public String getTerminator()
	{
		return ";";
	}

	public String getDateTimeSyntax()
	{
		return "yyyy-MM-dd HH:mm:ss";
	}

	public String getDialectName()
	{
		try
		{
			return connection != null ? connection.getMetaData().getDatabaseProductName() : "SQL";
		}
		catch (SQLException e)
		{
			return "SQL";
		}
	}

	public int getDatabaseType()
	{
		return 0;
	}

	public int getDefaultFlags()
	{
		return 0;
	}

	public Object getDefaultValue()
	{
		return null;
	}

	public boolean isEnabled()
	{
		// This only means that a connection object exists; whether it is closed is not checked.
		return connection != null;
	}

	public boolean isReadOnly()
	{
		try
		{
			// A metadata failure reads as false instead of propagating.
			return connection != null && connection.isReadOnly();
		}
		catch (SQLException e)
		{
			return false;
		}
	}

	public boolean isAutoIncrement(DatabaseTable table, ColumnDefinition colonne)
	{
		return colonne.isAutoIncremented();
	}

	public boolean isColumnSupported(DatabaseTable table, ColumnDefinition colonne)
	{
		return !colonne.isVirtual();
	}

	public boolean supportsAutoIncrement()
	{
		return false;
	}

	public boolean supportsBatchUpdates()
	{
		try
		{
			return connection != null && connection.getMetaData().supportsBatchUpdates();
		}
		catch (SQLException e)
		{
			return false;
		}
	}

	public boolean supportsDefaultValue(DatabaseTable table, ColumnDefinition colonne)
	{
		return colonne.getDefaultValue() != null;
	}

	public boolean supportsSubqueries()
	{
		return true;
	}

	public boolean supportsUnion()
	{
		return true;
	}

	public QueryParserBase createQueryParser()
	{
		// Each call returns a new reader bound to this dialect.
		return new DialectQueryParser(this);
	}

	protected Object readTimestamp(ColumnDefinition colonne, ResultSet rs, int index) throws SQLException
	{
		// Hook for dialects whose timestamps need converting; this version returns the driver's
		// Timestamp.
		return rs.getTimestamp(index);
	}
}
