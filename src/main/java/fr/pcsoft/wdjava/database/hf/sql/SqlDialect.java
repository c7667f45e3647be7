/*
 * Produces SQL text for one database dialect by joining entries of a shared fragment table with
 * caller-supplied names, sizes and values. Column declarations from describeColumn feed
 * buildCreateStatements, which puts the table statement first and the per-column statements from
 * buildColumnStatement after it. buildLimitClause hands off to buildOffsetClause only when reading
 * starts at record 0. countRows and openConnection use the inherited connection. countRows stores
 * failures in lastErrorCode and lastErrorMessage and returns -1. The fragment table and
 * identifierFormat are built once, at class load, through decode.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParserBase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class SqlDialect
		extends AbstractSqlDialect
		implements ConnexionListener {

	@Override
	public String formatAlias(String _szExpression, String _szColumnPrefix) {
		// The prefix goes in twice, and the pieces are joined in the order fragment 21, prefix,
		// fragment 20, expression, fragment 22, prefix, fragment 23.
		return (new StringBuffer(sqlFragments[21])).append(_szColumnPrefix)
		.append(sqlFragments[20])
		.append(_szExpression)
		.append(sqlFragments[22])
		.append(_szColumnPrefix)
		.append(sqlFragments[23])
				.toString();
	}

	@Override
	public String describeColumn(DatabaseTable _colonne, ColumnDefinition _column) {
		StringBuffer pSQL = new StringBuffer("");

		// The column name is qualified through this dialect and followed by a space, and the type
		// text comes after it.
		pSQL.append(_column.getQualifiedName(true, this));
		pSQL.append(" ");
		// Each type code, or each group of codes sharing a case, adds one fixed fragment. A code
		// with no case adds no type text, so the result then holds only the name and any default
		// or not-null clause.
		switch(_column.getType()) {
			case 3:
			case 9:
				pSQL.append(sqlFragments[5]);
				break;
			case 4:
				pSQL.append(sqlFragments[18]);
				break;
			case 5:
			case 26:
				pSQL.append(sqlFragments[11]);
				break;
			case 6:
				pSQL.append(sqlFragments[17]);
				break;
			case 7:
			case 41:
				pSQL.append(sqlFragments[14]);
				break;
			case 2:
			case 39:
				pSQL.append(sqlFragments[6]);
				// The size goes straight after the fragment, and the append("") that follows adds
				// nothing.
				pSQL.append(String.valueOf(_column.getSize()));
				pSQL.append("");
				break;
			case 12:
				pSQL.append(sqlFragments[15]);
				break;
			case 29:
			case 40:
				pSQL.append(sqlFragments[2]);
				break;
			case 24:
				pSQL.append(sqlFragments[16]);
				break;
			case 25:
			case 27:
			case 35:
				pSQL.append(sqlFragments[0]);
				break;
			case 28:
				pSQL.append(sqlFragments[10]);
				pSQL.append(String.valueOf(_column.getSize()));
				pSQL.append("");
				break;
			case 11:
			case 14:
			case 34:
				pSQL.append(sqlFragments[12]);
				break;
			case 36:
				pSQL.append(sqlFragments[13]);
				break;
			case 37:
				pSQL.append(sqlFragments[4]);
				break;
			case 38:
				pSQL.append(sqlFragments[1]);
				break;
			case 17:
				pSQL.append(sqlFragments[9]);
				break;
			case 30:
				pSQL.append(sqlFragments[7]);
				break;
		}
		// The default clause is added only when a default exists and the column does not ask for
		// it to be ignored. formatValue renders the value with 0 as its last argument.
		if(_column.getDefaultValue() != null && !_column.ignoreDefaultValue()) {
			pSQL.append(sqlFragments[3]);
			pSQL.append(formatValue(_column, _column.getDefaultValue(), 0));
		}
		// An auto-incremented column never gets the not-null fragment, even when it is not
		// nullable.
		if(!_column.isNullable() && !_column.isAutoIncremented()) pSQL.append(sqlFragments[8]);

		return pSQL.toString();
	}

	@Override
	public long countRows(DatabaseTable _colonne, ColumnDefinition _column) {
		long nbreLignes = 0;
		Statement sm = null;
		StringBuffer pSQL = new StringBuffer();

		// The query puts the column name after fragment 34 and the table name after fragment 35.
		// The count is read from the first column of the first row.
		pSQL.append(sqlFragments[34])
		.append(_column.getQualifiedName(true, this))
		.append(sqlFragments[35])
				.append(_colonne.getQualifiedName(true, this));
		try {
			sm = connection.createStatement();
			sm.executeQuery(pSQL.toString());
			// When the result has no row, the count stays at 0.
			if(sm.getResultSet().next()) {
				nbreLignes = sm.getResultSet().getLong(1);
			}
		} catch(SQLException ex) {
			// -1 tells the caller the query failed, and the driver's code and message are kept so
			// they can be looked up later.
			nbreLignes = -1;
			lastErrorCode = ex.getErrorCode();
			lastErrorMessage = ex.getLocalizedMessage();
		} finally {
			try {
				if(sm != null) sm.close();
			} catch(SQLException ex1) {
				lastErrorCode = ex1.getErrorCode();
				lastErrorMessage = ex1.getLocalizedMessage();
				// Because this return sits in finally, a failed close gives -1 even after a
				// successful count.
				return -1;
			}
		}
		return nbreLignes;
	}

	@Override
	public boolean openConnection(String _szDriverClass, String _szConnectionString, String _databaseName, String _szLoginName, String _szPassword) {
		// The isolation change below is tried only when the inherited open succeeded.
		boolean b = super.openConnection(_szDriverClass,// driver
				_szConnectionString,// url
				_databaseName,// base
				_szLoginName,// user
				_szPassword);

		if(b) { // essai de passer en isolation de niveau le plus bas
			try {
				// The driver metadata is checked first, so a driver without read-uncommitted
				// support keeps its default isolation.
				if(connection != null && connection.getMetaData()
						.supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
					connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				}
			} catch(SQLException ex) {
				// A failure here is only reported: the connection stays open and the method still
				// returns true.
				WDErreurManager.reportError(MessageBundles.getFormattedMessage(sqlFragments[28],
						_szDriverClass, _szLoginName)
						+ "\n"
						+ MessageBundles.getFormattedMessage(sqlFragments[27],
								_szLoginName, String.valueOf(ex.getErrorCode()), ex.getMessage()));
			}
		}
		return b;

	}

	@Override
	public String[] buildCreateStatements(DatabaseTable _colonne) {
		ArrayList<String> options = new ArrayList<String>();
		String szColName;
		StringBuffer pSQL = new StringBuffer(sqlFragments[24]);

		pSQL.append(_colonne.getQualifiedName(true, this));
		pSQL.append("");

		// Virtual columns are left out of the table body but still go to buildColumnStatement, so
		// they can add statements of their own.
		for(ColumnDefinition pColumn : _colonne.getColumns().values()) {
			// ajout de la colonne dans la description de la table
			if(!pColumn.isVirtual()) {
				pSQL.append(describeColumn(_colonne, pColumn));
				pSQL.append(sqlFragments[25]);
			}
			szColName = buildColumnStatement(_colonne, pColumn);
			// Null or empty per-column results are dropped.
			if(szColName != null && !szColName.equals("")) options.add(szColName.toString());
		}
		// After trimming, one trailing comma is removed when it is the last character.
		szColName = pSQL.toString().trim();
		//suppression de la dernière virgule
		if(szColName.lastIndexOf(',') == szColName.length() - 1)
			szColName = szColName.substring(0, szColName.length() - 1);
		// Index 0 holds the table statement, so it comes before every column statement. A table
		// whose one column yields an extra statement gives an array of length 2.
		options.add(0, szColName + "");
		options.trimToSize();
		String[] pbuild = new String[options.size()];
		int i = 0;
		for(String pSql : options) {
			pbuild[i++] = pSql;
		}
		return pbuild;
	}

	/**
	 * Permet de retourner une expression SQL permettant de
	 * spécifier un type avec une taille.
	 *  
	 * @param _szSubType Taille ou SubType du type WinDev de base
	 *  
	 * @param _nType Type WinDev 
	 * 
	 * @return l'expression pour la création de table
	 *  
	 */
	public static String formatTypeSpec(String _szSubType, int _nType) {
		// Codes 34, 11 and 14 each wrap the subtype between their own two fragments. Any other
		// code returns an empty string.
		StringBuffer pSQL = new StringBuffer();

		switch(_nType) {
			case 34:
				pSQL.append(sqlFragments[40])
				.append(_szSubType)
				.append(sqlFragments[38]);

				break;
			case 11:
				pSQL.append(sqlFragments[39])
				.append(_szSubType).append(sqlFragments[41]);

				break;

			case 14:
				pSQL.append(sqlFragments[37])
				.append(_szSubType).append(sqlFragments[36]);

				break;
			default:
				break;
		}

		return pSQL.toString();
	}

	@Override
	public String getNativeTypeName(int _nWDType) {
		// Codes 50 and 51 share one name, as do 54 and 55. Every other code is resolved by the
		// parent class.
		switch(_nWDType)
		{
			case 50:
			case 51:
				return sqlFragments[29];
			case 54:
			case 55:
				return sqlFragments[30];
			default:
				return super.getNativeTypeName(_nWDType);
		}
	}

	@Override
	public String buildLimitClause(
			String _szSQL,
			String _szTableName,
			String _szOrderField,
			String _szOrder,
			long _nBeginRec,
			long _nNumberRec,
			String _szGroupedField,
			boolean _bIncludeOrderFieldInQuery) {
		// Only a start of 0 gets a clause, and the count is narrowed from long to int. With start
		// 0 and count 10 this returns buildOffsetClause(..., 10). Any other start returns "".
		if(_nBeginRec == 0) {
			return buildOffsetClause(_szSQL, _szTableName, _szOrderField, _szOrder, (int) _nNumberRec);
		}
		return "";
	}

	@Override
	public boolean runStatement(String _pSQL, Object[] _pParams) {
		boolean b = super.runStatement(_pSQL, _pParams);

		return b;
	}

	public String getSchemaSeparator() {
		return sqlFragments[19];
	}

	@Override
	public int getDefaultFlags() {
		return 0;
	}

	@Override
	public boolean supportsDefaultValue(DatabaseTable _colonne, ColumnDefinition _column) {
		return false;
	}

	@Override
	public Object getDefaultValue() {
		return null;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public boolean supportsBatchUpdates() {
		return false;
	}

	/**
	 * StringUtils.format fills this pattern with two values: the bare identifier and the text as
	 * passed in.
	 */
	private final static String identifierFormat				= decode("");

	@Override
	public String quoteIdentifier(String _szValue) {
		final String qc = getIdentifierQuote();
		// retire les délimiteurs déjà présents autour de l'identifiant
		if(qc != null && !qc.equals("") && _szValue.startsWith(qc) && _szValue.endsWith(qc) && _szValue.length() > 1)
		{
			return StringUtils.format(identifierFormat, new String[] { _szValue.substring(1, _szValue.length() - 1), _szValue });
		}

		// Unquoted text is passed as both values.
		return StringUtils.format(identifierFormat, new String[] { _szValue, _szValue });
	}

	@Override
	public QueryParserBase createQueryParser() {
		// Each call returns a new parser tied to this dialect.
		return new DialectQueryParser(this);
	}

	@Override
	public String getDateTimeSyntax() {
		return sqlFragments[26];
	}

	// déchiffrement XOR des chaînes embarquées
	private static String decode(final String _decodeText) {
		// Each character is XORed with one of five key values chosen by its index mod 5, so the
		// key repeats every five characters. Applying the same XOR twice gives back the input. The
		// result is interned, so equal texts share one instance.
		final char[] chars = prepareChars(_decodeText);
		final int l = chars.length;
		char byteChar;
		int i = 0;

		for(; l > i; i++) {
			switch(i % 5) {
				case 1:
					byteChar = 84;
					break;
				case 2:
					byteChar = 110;
					break;
				case 3:
					byteChar = 3;
					break;
				case 4:
					byteChar = 27;
					break;
				case 0:
				default:
					byteChar = 79;
			}
			chars[i] = (char) (chars[i] ^ byteChar);
		}
		return (new String(chars)).intern();
	}

	private static char[] prepareChars(final String _decodeText) {
		final char[] chars = _decodeText.toCharArray();
		// Text shorter than two characters gets an extra XOR on its first character before the
		// main loop.
		if(chars.length < 2) {
			chars[0] = (char)(chars[0] ^ 27);
		}
		return chars;
	}

	/**
	 * Every method reads fragments here by fixed index, so reordering or inserting an entry
	 * changes the SQL produced everywhere.
	 */
	private final static String[] sqlFragments = { decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };

	@Override
	public String buildOffsetClause(String _szSQL, String _szTableName, String _szOrderField, String _szOrder, int _nNumberRec) {
		final StringBuffer pSQL = new StringBuffer("");

		// A count of 0 or more writes fragment 32 followed by the number, so 10 gives fragment 32
		// then "10". A negative count writes fragment 31 alone.
		if(_nNumberRec > -1) {
			pSQL.append(sqlFragments[32]).append(_nNumberRec);
		} else pSQL.append(sqlFragments[31]);

		// The caller's strings are appended with no separators added, so the order field and
		// direction must bring their own spacing and keywords.
		return pSQL.append(_szSQL)// liste des champs
				.append(sqlFragments[33])
				.append(_szTableName)// table
				.append(_szOrderField)// orderBy
				.append(_szOrder)// ASC/DESC
				.toString();
	}

	@Override
	protected Object readTimestamp(ColumnDefinition _colonne, ResultSet rs, int _nCurrentCol) throws SQLException {
		// The JDBC timestamp is returned as is, and it is null when the column holds SQL NULL.
		return rs.getTimestamp(_nCurrentCol);
	}

}
