/*
 * A database dialect on AbstractSqlDialect that builds its own DDL and paging SQL from entries of
 * the static fragments table. columnDefinition turns a column's numeric type code into type text
 * plus either a default or a required clause. buildCreateTable calls columnDefinition for each
 * plain column and collects key and index clauses into one statement string. The query methods run
 * on the inherited connection and store failures in errorCode and errorMessage. getErrorCategory
 * then maps three server error numbers to internal categories.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public class MySqlSchemaBuilder extends AbstractSqlDialect implements ConnexionListener {

	/**
	 * Built at class load through stringToChars and decodeString; there are 39 entries, all read
	 * by fixed index, so the order matters.
	 */
	private static final String[] fragments = {
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
			decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars(""))
	};

	@Override
	public String columnDefinition(DatabaseTable table,
			ColumnDefinition column) {

		// Output has the shape: quoted name, a space, type text, then an optional default or
		// required clause.
		StringBuffer sBuff = new StringBuffer("");
		// cleared for types that must not receive a default value clause
		boolean boucle = true;

		sBuff.append(column.getQuotedName(true, this));
		sBuff.append(" ");

		int type = column.getType();
		switch (type) {
		case 2:
		case 39: {
			int size = column.getSize();
			// Types 2 and 39 with size 256 or less are written with their size, for example
			// fragments[13] then 50; above 256, fragments[26] is used and the default clause is
			// suppressed.
			if (size <= 256) {
				sBuff.append(fragments[13]);
				sBuff.append(size);
				sBuff.append("");
			} else {
				sBuff.append(fragments[26]);
				boucle = false;
			}
			break;
		}
		case 3:
			sBuff.append(fragments[29]);
			break;
		case 4:
			sBuff.append(fragments[21]);
			break;
		case 5:
			sBuff.append(fragments[12]);
			break;
		case 6:
			sBuff.append(fragments[15]);
			break;
		case 7:
			sBuff.append(fragments[20]);
			break;
		case 9:
			sBuff.append(fragments[33]);
			break;
		case 11:
			sBuff.append(fragments[34]);
			break;
		case 12:
			sBuff.append(fragments[23]);
			break;
		case 14:
			sBuff.append(fragments[28]);
			break;
		case 17:
		case 41:
			sBuff.append(fragments[16]);
			break;

		default:
			// Codes not matched by the outer switch are handled here; an unknown code adds no type
			// text, leaving only the name and the space.
			switch (type) {
			case 24:
				sBuff.append(fragments[17]);
				boucle = false;
				break;
			case 25:
				sBuff.append(fragments[19]);
				break;
			case 26:
				sBuff.append(fragments[27]);
				break;
			case 27:
				sBuff.append(fragments[25]);
				break;
			case 28:
				// Type 28 always gets its size, whatever that size is.
				sBuff.append(fragments[13]);
				sBuff.append(column.getSize());
				sBuff.append("");
				break;
			case 29:
			case 40:
				sBuff.append(fragments[30]);
				break;
			case 30:
				sBuff.append(fragments[32]);
				break;
			case 34:
				sBuff.append(fragments[14]);
				break;
			case 35:
				sBuff.append(fragments[12]);
				break;
			case 36:
				sBuff.append(fragments[22]);
				break;
			case 37:
				sBuff.append(fragments[21]);
				break;
			case 38:
				sBuff.append(fragments[18]);
				boucle = false;
				break;
			default:
				break;
			}
			break;

		}
		// A non-null default wins over the required clause, so a required column that has a
		// default gets no fragments[31]; for types 24 and 38 and long text, the default is dropped
		// and the required clause can apply instead.
		if (column.getDefaultValue() != null && boucle) {

			sBuff.append(fragments[24]);
			sBuff.append(formatValue(column,
					column.getDefaultValue(), 0));
		} else if (column.isRequired()) {
			sBuff.append(fragments[31]);
		}

		return sBuff.toString();
	}

	// Returns -1 when the query or the closing of the statement fails.
	@Override
	public long queryForLong(DatabaseTable table, ColumnDefinition column) {
		StringBuffer query = new StringBuffer();
		Statement st = null;
		long result;
		try {
			query.append(fragments[11]);
			query.append(column.getQuotedName(true, this));
			query.append(fragments[10]);
			query.append(table.getQuotedName(true, this));
			st = connection.createStatement();
			st.executeQuery(query.toString());
			// An empty result gives 0, so 0 can also mean no row was found.
			if (st.getResultSet().next()) {
				result = st.getResultSet().getLong(1);
			} else {
				result = 0;
			}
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
					// Returning from finally overrides a successful result with -1 when close
					// fails.
					return -1;
				}
			}
		}
		return result;
	}

	@Override
	public String[] buildCreateTable(DatabaseTable table) {
		// Columns are visited in the iteration order of the getColumns map; composite keys add no
		// column text and appear only in the index clauses.
		StringBuffer ctb = new StringBuffer(fragments[4]);
		ctb.append(table.getQuotedName(true, this)); ctb.append("");
		StringBuffer index = new StringBuffer();
		boolean bAlreadyKeyField=false;
		for (ColumnDefinition dbc : table.getColumns()
				.values()) {
			if (!dbc.isCompositeKey()) {
				ctb.append(columnDefinition(table, dbc));
				ctb.append(fragments[0]);
			}
			// The first primary key gets fragments[3] and later ones fragments[1]. A unique
			// identifier gets fragments[3] only if no key has been seen and table.hasKey() is
			// false; otherwise it gets fragments[1]. Index modes 1 and 2 map to fragments[1] and
			// fragments[2].
			if (dbc.isPrimaryKey()) {
				if (bAlreadyKeyField)
					index.append(fragments[1]);
				else {
					index.append(fragments[3]);
					bAlreadyKeyField=true;
				}
			}
			else
			if (dbc.isUniqueIdentifier() && (bAlreadyKeyField || table.hasKey()))
				index.append(fragments[1]);
			else if (dbc.isUniqueIdentifier()) {
					index.append(fragments[3]);
					bAlreadyKeyField = true;
				} else if (dbc.getIndexMode() == 1) {
					index.append(fragments[1]);
				} else if (dbc.getIndexMode() == 2) {
					index.append(fragments[2]);
				} 
			// A composite key writes its quoted name, then its component names as they stand,
			// without quoting, joined by fragments[0] in key-set order.
			if (dbc.isCompositeKey()) {
				index.append(dbc.getQuotedName(true, this));
				index.append("");
				Iterator iter = dbc.getComponents()
				.keySet().iterator();
				int idx = 0;
				while (iter.hasNext()) {
					if (idx > 0) {
						index.append(fragments[0]);
					}
						index.append((String) iter.next());
						idx++;
					}
					index.append("");
			} else if (dbc.isIndexed() || dbc.isPrimaryKey()) {
				index.append("");
				index.append(dbc.getQuotedName(true, this));
				int indexType = dbc.getType();
				// The 256 limit matches columnDefinition, so text types written without a sized
				// type also get the size and fragments[5] after their name here.
				if ((indexType == 2 || indexType == 39)
						&& dbc.getSize() > 256) {
					index.append("");
					index.append(dbc.getSize());
					index.append(fragments[5]);
				} else {
					index.append("");
				}
			}
		}
		String ctbf = ctb.toString().trim();
		// drop the trailing comma left by the last column
		if (ctbf.lastIndexOf(',') == ctbf.length() - 1) {
			ctbf = ctbf.substring(0, ctbf.length() - 1);
		}
		// Index clauses are added after the trailing separator has been removed from the column
		// list.
		ctbf+= index.toString().trim();
		return new String[]{ctbf + ""};
	}

	@Override
	public String prefixName(String name) {
		// The name is returned with fragments[35] in front of it.
		return fragments[35] + name;
	}

	@Override
	public boolean isAutoIncrement(DatabaseTable table, ColumnDefinition column) {
		StringBuffer query = new StringBuffer();
		Statement st = null;
		try {
			// The query is fragments[36], the quoted column, fragments[8], the quoted table and
			// fragments[37]; only metadata for the first result column is read.
			query.append(fragments[36]);
			query.append(column.getQuotedName(true, this));
			query.append(fragments[8]);
			query.append(table.getQuotedName(true, this));
			query.append(fragments[37]);
			st = connection.createStatement();
			st.executeQuery(query.toString());
			return st.getResultSet().getMetaData()
					.isAutoIncrement(1);
		} catch (SQLException e) {
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
			return false;
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException ignore) {
					errorCode = ignore.getErrorCode();
					errorMessage = ignore.getLocalizedMessage();
				}
			}
		}
	}

	@Override
	public String buildLimitClause(String kindOfQuery, String hint,
			String columns, String from, long page, long count, String where,
			boolean distinct) {

		// Produces fragments[6], kind, fragments[8], hint, columns, from, then fragments[7], page,
		// fragments[0], count; for example, page 20 and count 10 end with
		// fragments[7]20fragments[0]10.
		return new StringBuffer("")
				.append(fragments[6])
				.append(kindOfQuery).append(fragments[8])
				.append(hint)
				.append(columns)
				.append(from)
				.append(fragments[7])
				.append(page)
				.append(fragments[0])
				.append(count).toString();
	}

	@Override
	public boolean isSizedName(String name, int type) {
		// A positive type adds fragments[7] and the type number to the name before delegating;
		// zero or negative passes the name unchanged.
		if (type > 0)
			name += fragments[7] + type;
		return super.isSizedName(name, type);
	}

	@Override
	public String buildTableSpec(String kindOfQuery, String hint,
			String columns, String from, int count) {
		StringBuffer buff = new StringBuffer("");
		buff.append(fragments[6]);
		buff.append(kindOfQuery);
		buff.append(fragments[8]);
		buff.append(hint);
		buff.append(columns);
		buff.append(from);
		// Any count of 0 or more is appended after fragments[7], so 0 still produces the clause;
		// only a negative count leaves it out.
		if (count > -1) {
			buff.append(fragments[7]);
			buff.append(count);
		}
		return buff.toString();
	}

	@Override
	public String getDialectName() {
		return fragments[38];
	}

	@Override
	public int getErrorCategory() {
		// Server codes 1062, 1054 and 1146 map to categories 1, 3 and 70018; every other code,
		// including 0, gives 99.
		switch (errorCode) {
		case 1062:
			return 1;
		case 1054:
			return 3;
		case 1146:
			return 70018;
		default:
			return 99;
		}
	}

	public String getAutoIncrementKeyword() {
		// Returns fragments[9]; this method is not an override.
		return fragments[9];
	}

	@Override
	public boolean supportsAutoIncrement() {
		return true;
	}

	private static char[] stringToChars(String stringValue) {
		char[] myChars = stringValue.toCharArray();
		// A single character is XORed with 61 before decodeString runs its own key.
		if (myChars.length < 2)
			myChars[0] = (char) (myChars[0] ^ 61);
		return myChars;
	}

	// Decodes an obfuscated string with a five-character rotating XOR key.
	private static String decodeString(char[] code) {
		int len = code.length;
		int j = 0;
		while (len > j)
		{
			char c = code[j];
				
			// For example, j = 6 gives a remainder of 1, so that character is XORed with 63.
			switch (j % 5) {
			case 0:
				c ^= 14;
				break;
			case 1:
				c ^= 63;
				break;
			case 2:
				c ^= 116;
				break;
			case 3:
				c ^= 112;
				break;
			default:
				c ^= 61;
				break;
			}
			code[j] = c;
			j++;
		}
		// The array is changed in place; interning lets equal fragments share one instance.
		return new String(code).intern();
	}

}
