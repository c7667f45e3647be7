/*
 * Defines the contract that each engine's driver fills in. Subclasses supply all opening,
 * statement running, row reading and transactions. The base class supplies the mapping from HF
 * type codes to SQL type names and the reset of the error state. The protected errorCode and
 * errorMessage hold the last failure until afterUpdate or release clears them. ColumnDefinition
 * and DatabaseTable call formatIdentifier to quote names whenever a driver is given to them.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * A driver of a database engine: opening and closing the database, running statements (with
 * values bound as parameters), reading rows, transactions, and the SQL forms of the engine
 * (identifiers, type names, create and select statements). It keeps the database's name and the
 * last error (code and message).
 */
public abstract class DatabaseDriver
{
	protected String databaseName;
	/**
	 * 0 after a statement that succeeded (see afterUpdate); otherwise the code left by the last
	 * failure.
	 */
	protected int errorCode;
	/**
	 * Null after a success; paired with errorCode.
	 */
	protected String errorMessage;

	public abstract boolean openDatabase(String chemin, String alias, String utilisateur, String nom, String motDePasse);

	public abstract boolean closeDatabase();

	public abstract void closeAll();

	public abstract boolean isDatabaseOpen();

	public abstract boolean isOpen();

	public abstract boolean isEmbedded();

	public abstract boolean supportsBatch();

	public abstract boolean isSupported(DatabaseTable table, ColumnDefinition colonne);

	public abstract String getDriverName();

	public abstract String getDefaultName();

	public abstract String getPrefix();

	public abstract String unwrapName(String alias, String infos);

	public abstract String formatIdentifier(String nom);

	public abstract Object convertValue(Object valeur, int type);

	public abstract String[] getColumnNames(DatabaseTable table);

	public abstract String buildColumnSql(DatabaseTable table, ColumnDefinition colonne);

	public abstract String buildQueryString(String table, String where, String order, String colonnes, int limite);

	public abstract String buildSelectString(String from, String selecteur, String debut, String fin, long nombre, long saut, String where, boolean inverse);

	public abstract boolean executeQuery(String requete, boolean lecture);

	public abstract boolean executeAll(String[] requetes);

	public abstract boolean executeUpdate(String requete, int position);

	public abstract boolean executeInsert(String requete, Object[] valeurs);

	public abstract boolean executeWithParams(String requete, int position, Object[] valeurs);

	public abstract Integer fetchIntValue(int colonne, boolean fermer);

	public abstract Object[] fetchRows(Object[] colonnes, int nbColonnes, int saut);

	public abstract int readAllRows(DatabaseTable table, RowCallback callback);

	public abstract long nextId(DatabaseTable table, ColumnDefinition colonne);

	public abstract Object getLastInsertId();

	public abstract int getErrorCode();

	public abstract boolean beginTransaction();

	public abstract boolean commitTransaction();

	public abstract boolean rollbackTransaction();

	/**
	 * The SQL type of an HF type code: whole numbers, reals, binary data or text.
	 */
	public String getTypeName(int type)
	{
		// Example: 41 gives REAL, 24 gives INTEGER and 28 gives BLOB. Codes that are not listed,
		// including the text codes 2 and 39 and the date code 14, fall through to TEXT.
		switch (type)
		{
			case 1:
			case 3:
			case 4:
			case 5:
			case 9:
			case 24:
			case 25:
			case 26:
			case 27:
			case 36:
			case 37:
			case 38:
				return "INTEGER";
			case 6:
			case 7:
			case 41:
				return "REAL";
			case 28:
			case 30:
				return "BLOB";
			default:
				return "TEXT";
		}
	}

	/**
	 * Called after each statement that ran without error: the last error is forgotten.
	 */
	protected void afterUpdate()
	{
		// Both fields are cleared together, so an old failure's code and message never outlive a
		// success.
		errorCode = 0;
		errorMessage = null;
	}

	/**
	 * Forgets the last error.
	 */
	public void release()
	{
		afterUpdate();
	}
}
