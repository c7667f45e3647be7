/*
 * A database dialect built on AbstractSqlDialect that handles metadata queries and connection
 * setup itself and passes type conversion, naming and DDL or paging text to TableSqlBuilder static
 * helpers. isAutoIncrement and queryForLong build SQL from entries of the static fragments table
 * and run it on the inherited connection. On failure they store the driver's code and message in
 * the inherited errorCode and errorMessage fields instead of throwing. getErrorCategory returns
 * that stored code unchanged.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.sqlite.TableSqlBuilder;

import java.sql.SQLException;
import java.sql.Statement;

public class MySqlDatabaseDialect extends AbstractSqlDialect implements ConnexionListener {

	/**
	 * Filled once at class initialization, with each entry passed through stringToChars and then
	 * decodeString; methods read entries by position, so reordering entries changes the SQL they
	 * build.
	 */
	private static final String[] fragments = {
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars(""))
	};

	public MySqlDatabaseDialect()
	{
		super();
	}

    /**
     * Returns the string's characters; when there are fewer than two, the first is XORed with 124
     * before decodeString applies its own key.
     */
    private static char[] stringToChars(String stringValue) {
        char[] myChars = stringValue.toCharArray();
        if (myChars.length < 2) myChars[0] = (char)((int)(myChars[0]) ^ 124);
        return myChars;
    }
    
    // Decodes an obfuscated string with a five-character rotating XOR key.
    private static String decodeString(char[] code) {
    	int len = code.length;
    	int j = 0;
    	while (len > j) {
    		char c = code[j];
    		// The key depends on position: for example, j = 7 gives m = 2, so that character is
    		// XORed with 102.
    		int m = j % 5;
            switch (m) {
                case 0: c ^= 33; break;
                case 1: c ^= 81; break;
                case 2: c ^= 102; break;
                case 3: c ^= 21; break;
                default: c ^= 124; break;
            }
            code[j] = c;
    		j++;
    	}
    // Interning makes equal fragments share one String instance; the input array has already been
    // changed in place.
    return new String(code).intern();
    }

	@Override
	public boolean isAutoIncrement(DatabaseTable table, ColumnDefinition column) {
		StringBuffer query = new StringBuffer();
		Statement st = null;
		try {
			// The query is fragments[7], the quoted column, fragments[6], the quoted table and
			// fragments[5]; the answer comes from result-set metadata for column 1, not from row
			// data.
			query.append(fragments[7]);
			query.append(column.getQuotedName(true, this));
			query.append(fragments[6]);
			query.append(table.getQuotedName(true, this));
			query.append(fragments[5]);
			st = connection.createStatement();
			st.executeQuery(query.toString());
			return st.getResultSet().getMetaData().isAutoIncrement(1);
		} catch (SQLException e) {
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			return false;
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException ignore) {
					// A failed close overwrites the stored error but leaves the value already
					// returned by the try or catch block unchanged.
					errorCode = ignore.getErrorCode();
					errorMessage = ignore.getLocalizedMessage();
				}
			}
		}
	}

	@Override
	protected int mapErrorCode(SQLException e) {
		// The message is lowercased, so the checks ignore case; a prefix match with fragments[8]
		// gives 70018, fragments[9] anywhere gives 1, and anything else gives 99.
		String message = e.getMessage().toLowerCase();
		if (message.startsWith(fragments[8])) return 70018;
		else if (message.indexOf(fragments[9]) >= 0) return 1;
		return 99;
	}

	// Returns -1 when the query or the closing of the statement fails.
	@Override
	public long queryForLong(DatabaseTable table, ColumnDefinition column) {
		StringBuffer query = new StringBuffer();
		Statement st = null;
		long result;
		try {
			query.append(fragments[4]).append(column.getQuotedName(true, this)).append(fragments[3])
					.append(table.getQuotedName(true, this));
			st = connection.createStatement();
			st.executeQuery(query.toString());
			// An empty result gives 0, so a caller cannot tell 'no row' apart from a stored zero.
			if (st.getResultSet().next())
				result = st.getResultSet().getLong(1);
			else
				result = 0;
		} catch (SQLException e) {
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			result = -1;
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException ignore) {
					errorCode = ignore.getErrorCode();
					errorMessage = ignore.getLocalizedMessage();
					// Returning from finally replaces any result already computed, so a close
					// failure gives -1 even after a successful read.
					return -1;
				}
			}
		}
		return result;
	}

	@Override
	public boolean openConnection(String host, String user, String passwd,
			String base, String options) {
		// With an empty host, an empty base becomes the package name plus fragments[1]; a base
		// without a dot, such as "data", also gets fragments[1] appended, and fragments[2] is
		// placed before it to form the host.
		if (host.equals("")) {
			if (base.equals(""))
				base = AppContext.getInstance().getPackageName()
						+ fragments[1];
			if (base.indexOf('.') == -1)
				base += fragments[1];
			host = fragments[2] + base;
		} else {
			// A given host gets fragments[2] as a prefix unless its lowercased form already starts
			// with fragments[0].
			if (!host.toLowerCase().startsWith(fragments[0])) {
				host = fragments[2] + host;
			}
		}
		return super.openConnection(host, user, passwd, base, options);
	}

	@Override
	public Object convertValue(Object value, int type) {
		return TableSqlBuilder.convertByType(value, type);
	}

	@Override
	public String getDialectName() {
		return fragments[11];
	}

	@Override
	public String getTypeName(int type) {
		// Type codes 42 and 44 share fragments[10]; every other code uses the superclass mapping.
		switch (type) {
		case 42:
		case 44:
			return fragments[10];
		}
		return super.getTypeName(type);
	}

	@Override
	public String prefixName(String name) {
		return TableSqlBuilder.withPrefix(name);
	}

	@Override
	public String buildTableSpec(String kindOfQuery, String hint,
			String columns, String from, int count) {
		return TableSqlBuilder.buildKeyClause(kindOfQuery, hint, columns,
				from, count);
	}

	@Override
	public String[] buildCreateTable(DatabaseTable table) {
		return TableSqlBuilder.buildColumnDefinitions(table);
	}

	@Override
	public String columnDefinition(DatabaseTable table,
			ColumnDefinition column) {
		return TableSqlBuilder.describeColumn(table, column);
	}

	@Override
	public int getErrorCategory() {
		// Unlike mapErrorCode, this returns the raw driver code from the last recorded failure.
		return errorCode;
	}

	@Override
	public String buildLimitClause(String kindOfQuery, String hint,
			String columns, String from, long page, long count, String where,
			boolean distinct) {
		return TableSqlBuilder.buildRangeClause(kindOfQuery, hint, columns,
				from, page, count, where, distinct);
	}

	@Override
	public boolean supportsAutoIncrement() {
		return true;
	}

	@Override
	public boolean supportsSubqueries() {
		return false;
	}

	@Override
	public boolean supportsUnion() {
		return false;
	}
}
