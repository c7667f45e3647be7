/*
 * Implements the embedded SQLite driver for the HF database layer on Android. openDatabase must
 * run first; it stores one SQLiteDatabase that every other call checks through isDatabaseOpen.
 * executeQuery either runs a statement directly or leaves a single current cursor, which
 * fetchIntValue, fetchRows or readAllRows then read and close. Parameterised writes and inserts go
 * through executeStatement, which binds WDObjet values as blobs and records the last inserted row
 * id. SQLite failures are mostly stored in errorCode and errorMessage and reported as false, -1 or
 * null, while open and close failures are raised through WDErreurManager.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.ReadOptions;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.TextUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.DatabaseDriver;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.RowCallback;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.file.FileException;

import java.io.File;
import java.util.Iterator;

/**
 * Pilote d'accès à une base SQLite embarquée.
 */
public class SqliteDriver extends DatabaseDriver {
	/**
	 * Open connection, null until openDatabase sets it. closeAll, release and a successful
	 * closeDatabase reset it to null.
	 */
	private SQLiteDatabase	database		= null;
	/**
	 * Cursor left by executeQuery for a read. fetchRows and readAllRows always close it, so a read
	 * query serves one such call; fetchIntValue closes it only when asked.
	 */
	private Cursor			cursor			= null;
	/**
	 * Row id from the last executeStatement run in insert mode. It is zero before any insert and
	 * is returned boxed by getLastInsertId.
	 */
	private long			lastInsertId	= 0L;

	/**
	 * Message and SQL fragment table, built once when the class loads. Call sites refer to entries
	 * by index, so reordering the entries changes which text each site uses.
	 */
	private static final String	messages[]= {
		decodeString(toKeyChars("")),// 0
		decodeString(toKeyChars("")),// 1
		decodeString(toKeyChars("")),// 2
		decodeString(toKeyChars("")),// 3
		decodeString(toKeyChars("")),// 4
		decodeString(toKeyChars("")),// 5
		decodeString(toKeyChars("")),// 6
		decodeString(toKeyChars("")),// 7
		decodeString(toKeyChars("")),// 8
		decodeString(toKeyChars("")),// 9
		decodeString(toKeyChars("")),// 10
		decodeString(toKeyChars("")),// 11
		decodeString(toKeyChars("")),// 12
		decodeString(toKeyChars("")),// 13
		decodeString(toKeyChars("")),// 14
		decodeString(toKeyChars("")),// 15
		decodeString(toKeyChars("")),// 16
		decodeString(toKeyChars("")),// 17
		decodeString(toKeyChars("")),// 18
		decodeString(toKeyChars("")),// 19
		decodeString(toKeyChars("")),// 20
		decodeString(toKeyChars("")),// 21
		decodeString(toKeyChars("")),// 22
		decodeString(toKeyChars("")),// 23
		decodeString(toKeyChars("")),// 24
	};

	/** {@inheritDoc} */
	@Override
	public void closeAll() {
		// The cursor is released before the connection. Either close failure ends up in the outer
		// handler.
		try {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
			try {
				if (database != null) {
					database.close();
					database = null;
				}
			} catch (SQLiteException e2) {
				// Rethrown so that a failure closing the database is reported by the same
				// raiseError as a cursor failure.
				throw e2;
			}
		} catch (SQLiteException e1) {
			// The failure is raised through WDErreurManager instead of being returned, because
			// this method has no status result.
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[18],new String[0])+"\n"+MessageBundles.getFormattedMessage(messages[7],"",String.valueOf(0),e1.getMessage()));
		}
	}

	@Override
	public boolean openDatabase(String pathToDBfile, String alias, String user, String nom, String password) {
		boolean result=true;
		try {
			// In debug builds this asserts that no connection is open; an already open one is
			// closed here rather than left dangling.
			DebugLog.assertNull(database,messages[12]);
			if (database!=null) {
				database.close();
			}

			// An empty name is replaced by the APK name passed through Base64Codec plus
			// messages[9].
			if (nom.equals("")) {
				nom=Base64Codec.decode(AppContext.getInstance().getProjectInfo().getNomAPK(),(String) null)+messages[9];
			}
			// This is the default-database branch, taken when no path is given or the path equals
			// the name, ignoring case.
			if (nom.equalsIgnoreCase(pathToDBfile) || pathToDBfile.equals("")) {
				// Cas d'une base par défaut
				String encodedName=Base64Codec.decode(nom,(String) null);
				AppContext app=AppContext.getInstance();
				// If a file with the Base64Codec-decoded name exists in the app data directory,
				// that name is used; otherwise the given name goes to openOrCreateDatabase, which
				// creates the database.
				File f=new File(app.getDataDirectory(),encodedName);
				if (f.exists())
					nom=encodedName;
				database=app.getContext().openOrCreateDatabase(nom, Context.MODE_PRIVATE,null);
			} else {
				// Cas d'une base non par défaut
				String path=StringUtils.replace(pathToDBfile,
						messages[10],FileNameUtils.normalizeDirPath(WDHF_Contexte.getInstance().getDefaultDirectory()));
				File f=FileNameUtils.getFile(path);
				// A relative path that does not exist as given is resolved against the app data
				// directory. Absolute paths are kept as they are.
				if (!f.exists() && path.length()>0 && path.charAt(0) != File.separatorChar)
					f=new File(FileNameUtils.normalizeDirPath(AppContext.getInstance().getDataDirectory().getPath())+path);
				// The file and its parent directories are created explicitly. A failure is logged,
				// then raised with the path.
				if (!f.exists())
				{
					boolean created=false;
					try {
						f.getParentFile().mkdirs();
						created=f.createNewFile();
					} catch (Exception e) {
						DebugLog.logException(messages[6],e);
					}
					if (!created)
						WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[11],f.getPath()));
				}

				// The database is created if missing, opened read-write, and opened without
				// localized collators.
				database = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY
						| SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READWRITE);
			}
			// The inherited databaseName is set only when opening threw no SQLiteException.
			databaseName=nom;
		} catch (SQLiteException exception) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[8],"",nom)+"\n"
					+MessageBundles.getFormattedMessage(messages[7],nom,"",exception.getMessage()));
		}
		// result is never changed, so the return value depends only on whether database is
		// non-null.
		return database!=null?result:false;
	}

	@Override
	public boolean supportsBatch() {
		return true;
	}

	@Override
	public boolean isEmbedded() {
		return true;
	}

	@Override
	public String getPrefix() {
		return "";
	}
	@Override
	public String unwrapName(String alias,String infos) {
		return alias;
	}
	@Override
	public boolean isSupported(DatabaseTable d, ColumnDefinition c) {
		return true;
	}

	@Override
	public String[] getColumnNames(final DatabaseTable table) {
		return TableSqlBuilder.buildColumnDefinitions(table);
	}

	@Override
	public String formatIdentifier(final String name) {
		// Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	@Override
	public Object convertValue(final Object value, final int type) {
		return TableSqlBuilder.convertByType(value, type);
	}

	/** {@inheritDoc} */
	@Override
	public long nextId(final DatabaseTable table, final ColumnDefinition column) {
		// If the database is closed, this asserts in debug builds and returns -1.
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[13]);
		} catch (SQLiteException e) {
			throw e;
		}
		if (!resRc) {
			return- 1;
		}
		SQLiteStatement st = null;
		try {
			// The query is built from messages[20], the column SQL, messages[19] and the table
			// SQL. Its single long result plus one is the next id, so 41 gives 42.
			StringBuffer query = new StringBuffer().append(messages[20]).append(column.buildSql(true, this)).append(messages[19])
					.append(table.buildSql(true, this));
			st = database.compileStatement(query.toString());
			long maxID = st.simpleQueryForLong();
			maxID++;
			return maxID;
		} catch (SQLiteException e) {
			// On error the code and message are stored and -1 is returned. The compiled statement
			// is closed on every path.
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
		} finally {
			if (st != null) {
				st.close();
			}
		}
		return -1;
	}

	@Override
	public String getDefaultName() {
		return messages[21];
	}

	@Override
	public String buildSelectString(final String from, final String rangeSelector, final String rangeStartValue, final String rangeEndValue, final long rowCount, final long rowSkip, final String where, final boolean reverse) {
		return TableSqlBuilder.buildRangeClause(from,rangeSelector,rangeStartValue,rangeEndValue,rowCount,rowSkip,where,reverse);
	}

	@Override
	public String buildQueryString(final String tableName,final String where, final String order, final String columnNames,final int limit) {
		return TableSqlBuilder.buildKeyClause(tableName,where,order,columnNames,limit);
	}

	@Override
	public String buildColumnSql(final DatabaseTable table, final ColumnDefinition column) {
		return TableSqlBuilder.describeColumn(table,column);
	}

	@Override
	public int getErrorCode()
	{
		return errorCode;
	}

	@Override
	public Integer fetchIntValue(int col,boolean closeIfEnd)
	{
		// Callers pass a 1-based column number; the cursor expects a 0-based index.
		col--;
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[16]);
			if (!resRc)
				return 0;
		} catch (SQLiteException e) {
			throw e;
		}
		boolean crs=true;
		try {
			// crs is true when there is no cursor, or the cursor is already closed.
			crs= !(cursor != null && !cursor.isClosed());
		} catch (SQLiteException e) {
			throw e;
		}
		try {
			DebugLog.assertFalse(crs,messages[15]);
			if (crs)
				return 0;
		} catch (SQLiteException e1) {
			throw e1;
		}
		Integer it = null;
		try {
			// Reads the row after the current position, which for a fresh cursor is the first row.
			cursor.moveToNext();
			int ival = cursor.getInt(col);
			it=new Integer(ival);
		} catch (SQLiteException e1) {
			errorCode = toErrorCode(e1);
			errorMessage = e1.getLocalizedMessage();
		} finally {
			try {
				// With closeIfEnd false the cursor stays open, so the next call reads the
				// following row.
				if (closeIfEnd && cursor != null)
				{
					cursor.close();
					cursor = null;
				}
			} catch (SQLiteException e1) {
				throw e1;
			} }
		// Returns null when SQLite failed, and 0 when there was no database or no cursor.
		return it;
	}

	/** {@inheritDoc} */
	@Override
	public Object[] fetchRows(Object[] cols,int ncol,int skip)
	{
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[16]);
		} catch (SQLiteException e) {
			throw e;
		}
		if (!resRc) {
			return null;
		}
		boolean crs=true;
		try {
			crs= !(cursor != null && !cursor.isClosed());
		} catch (SQLiteException e) {
			throw e;
		}
		try {
			DebugLog.assertFalse(crs,messages[15]);
			if (crs)
				return null;
		} catch (SQLiteException e1) {
			throw e1;
		}
		Object values[]=null;
		try {
			int pos=0;
			boolean next=true;
			// on saute les enregistrements demandés
			for (; next && pos < skip; next=cursor.moveToNext(),pos++);
			if (pos >= skip)
			{
				values = new Object[ncol];
				pos=0;
				// Values are stored by column position. The cursor index is the position minus the
				// skipped columns seen so far, because skipped columns are absent from the result:
				// with positions 0..2 and column 1 skipped, column 2 is read from index 1. Skipped
				// slots stay null.
				for (int i=0;i<cols.length;i++) {
					final ColumnDefinition col=(ColumnDefinition) cols[i];
					if (col.isSkipped())
						pos++;
					else
						values[col.getPosition()] = readColumn(col.getPosition() - pos, col.getType());
				}
			}

		} catch (SQLiteException err) {
			errorCode = toErrorCode(err);
			errorMessage = err.getLocalizedMessage();
			return null;
		} finally {
			try {
				// The cursor is closed on every path, so fetchRows consumes the whole read.
				if (cursor != null)
				{
					cursor.close();
					cursor = null;
				}
			} catch (SQLiteException e1) {
				throw e1;
			} }
		// Reached only on success; an SQLite error has already returned null.
		afterUpdate();
		return values;
	}

	/**
	 * Lit toutes les lignes du curseur courant et les transmet au callback.
	 *
	 * @return le nombre de lignes lues, -1 en cas d'erreur SQLite
	 */
	@Override
	public int readAllRows(final DatabaseTable table, final RowCallback callback)
	{
		boolean resRc=isDatabaseOpen();
		DebugLog.assertTrue(resRc,messages[3]);
		if (!resRc)
			return 0;
		boolean crs= !(cursor != null && !cursor.isClosed());
		DebugLog.assertFalse(crs,messages[4]);
		if (crs)
			return 0;
		int totalSize=0;
		int rowCount=0;
		try {
			while (cursor.moveToNext()) {
				// A fresh array is built for each row, sized to the table's column count and
				// filled by position.
				Object[] row=new Object[table.getColumns().size()];
				Iterator<ColumnDefinition> it=table.getColumns().values().iterator();
				int rowSize=0;
				int skipped=0;
				while (it.hasNext()) {
					ColumnDefinition col=it.next();
					if (col.isSkipped()) {
						skipped++;
						continue;
					}
					int position=col.getPosition();
					// Applies the same skipped-column offset as fetchRows.
					int index=position-skipped;
					// The HF type code selects the getter. Numeric types add a flat 16 to the row
					// size estimate, blobs (wrapped as WDChaine) and strings add their byte size,
					// and 99 leaves the slot empty.
					switch (col.getType()) {
						case 3:
						case 4:
						case 9:
						case 36:
						case 37:
							row[position]=cursor.getShort(index);
							rowSize+=16;
							break;
						case 5:
						case 26:
						case 38:
							row[position]=cursor.getInt(index);
							rowSize+=16;
							break;
						case 6:
							row[position]=cursor.getFloat(index);
							rowSize+=16;
							break;
						case 7:
						case 41:
						case 100:
							row[position]=cursor.getDouble(index);
							rowSize+=16;
							break;
						case 24:
						case 25:
						case 27:
							row[position]=cursor.getLong(index);
							rowSize+=16;
							break;
						case 28:
						case 30:
							WDChaine chaine=new WDChaine(cursor.getBlob(index));
							row[position]=chaine;
							rowSize=(int) (rowSize+chaine.getSize());
							break;
						case 99:
							break;
						default:
							String value=cursor.getString(index);
							row[position]=value;
							rowSize=(int) (rowSize+TextUtils.getByteSize(value));
							break;
					}
					// A SQL NULL overrides whatever the getter returned, and the row's running
					// size is reset to zero.
					if (cursor.isNull(index)) {
						row[position]=null;
						rowSize=0;
					}
				}
				totalSize+=rowSize;
				// The callback receives each row with its 0-based index, in cursor order.
				callback.addRow(row,rowCount);
				rowCount++;
			}
			// nombre de lignes par bloc d'après la taille moyenne d'une ligne
			if (totalSize!=0 && rowCount!=0) {
				callback.setRowsPerBlock((int) Math.min(500.0F,
						Math.max(10.0F, RowCallback.maxBlockMemoryMb * 1024.0F * 1024.0F / (totalSize / rowCount))));
			}
			return rowCount;
		} catch (IllegalStateException e) {
			// The error is raised with the table name, and the count of rows already delivered is
			// returned.
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[2],table.getName()));
			return rowCount;
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean executeQuery(final String query,final boolean readOpen) {
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[13]);
		} catch (SQLiteException e) {
			throw e;
		}
		if (!resRc) {
			return false;
		}
		Cursor cur=null;
		try {
			// When not reading, a statement that does not start with messages[14] after trimming
			// and upper-casing runs through execSQL with no cursor. Everything else goes through
			// rawQuery.
			if (!readOpen && !query.trim().toUpperCase().startsWith(messages[14]))
			{
				database.execSQL(query);
			}
			else
			{
				cur = database.rawQuery(query, null);
				cursor=cur;
			}
		} catch (SQLiteException exception) {
			errorCode = toErrorCode(exception);
			errorMessage = exception.getLocalizedMessage();
			return false;
		} finally {
			// With readOpen false, a cursor from rawQuery is closed at once, so no cursor remains
			// for the fetch methods.
			if ((!readOpen) && cur != null) {
				cursor = null;
				try {
					cur.close();
				} catch (SQLiteException e1) {
					errorCode = toErrorCode(e1);
					errorMessage = e1.getLocalizedMessage();
					// This return inside finally replaces the true result when closing the cursor
					// fails.
					return false;
				}
			} }
		// afterUpdate runs after every success, reads included.
		afterUpdate();
		return true;
	}

	// Lit la valeur de la colonne col_pos de la ligne courante selon le type HF
	private final Object readColumn(int col_pos,int type)
	{
		// NULL is tested first, so the typed getters only see non-null values. Codes 99 and 100
		// always yield null.
		if (cursor.isNull(col_pos))
			return null;
		switch(type) {
			case 3:
			case 4:
			case 9:
			case 36:
			case 37:
				return cursor.getShort(col_pos);
			case 5:
			case 26:
			case 38:
				return cursor.getInt(col_pos);
			case 6:
				return cursor.getFloat(col_pos);
			case 7:
			case 41:
				return cursor.getDouble(col_pos);
			case 24:
			case 25:
			case 27:
				return cursor.getLong(col_pos);
			case 28:
			case 30:
				return new WDChaine(cursor.getBlob(col_pos));
			case 99:
			case 100:
				return null;
			default:
				return cursor.getString(col_pos);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean executeWithParams(final String query,final int posfrom,final Object[] eval) {
		// Runs in write mode (execute rather than executeInsert), with eval bound as parameters.
		return executeStatement(query,eval,posfrom,true);
	}
	/** {@inheritDoc} */
	@Override
	public boolean executeAll(final String[] query) {
		// Stops at the first failing statement. Earlier statements stay applied, because no
		// transaction is opened here.
		for (int i = 0, l=query.length; i < l; i++) {
			if (!executeQuery(query[i], false)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean executeUpdate(final String query, final int posfrom) {
		// Nothing is bound, so the query must carry its values inline.
		return executeStatement(query,null,posfrom,true);
	}

	@Override
	public boolean executeInsert(final String query, final Object[] eval) {
		// Insert mode, which stores the new row id in lastInsertId.
		return executeStatement(query,eval,0,false);
	}

	/**
	 * w selects execute (true) or executeInsert (false). Parameters are bound only when eval is
	 * non-empty. The statement is closed on every path, and afterUpdate runs only on success.
	 */
	public boolean executeStatement(final String query,final Object[] eval,final int posfrom,final boolean w) {
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[13]);
		} catch (SQLiteException e) {
			throw e;
		}
		if (!resRc) {
			return false;
		}
		SQLiteStatement stmt = null;
		try {
				stmt = database.compileStatement(query);
				if (eval != null && eval.length>0) {
					bindParameters(stmt, eval);
				}

				if (w)
					stmt.execute();
				else
					lastInsertId = stmt.executeInsert();
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return false;
		}
		finally {
			if (stmt!=null) {
				stmt.close();
			} }
		afterUpdate();
		return true;
	}

	/**
	 * Only WDObjet arguments are bound. Any other argument is left unbound, which SQLite treats as
	 * NULL.
	 */
	private void bindParameters(SQLiteStatement stmt,Object[] args) throws SQLiteException {
		// les indices de paramètres SQLite commencent à 1
		for (int i=1,l=args.length; i<=l; i++) {
			byte[] retVal=null;
			// vrai si une valeur binaire a été obtenue
			boolean bNULL=false;
			if (args[i-1] instanceof WDObjet) {
				// A binary memo supplies its bytes directly. Any other WDObjet is taken as a file
				// path and the file contents are bound.
				if (((WDObjet) args[i-1]).isMemoBinaire()) {
					retVal=((WDObjet) args[i-1]).getDonneeBinaire();
					bNULL=true;
				}
				else
				{
					String path = ((WDObjet) args[i-1]).getString();
					try {
						retVal= FileNameUtils.readFile(path,(ReadOptions) null);
						bNULL=true;
					} catch (FileException e) {
						// A read failure is only logged. The value then falls back to
						// getDonneeBinaire below.
						DebugLog.logException(messages[24],e);
					}
				}
				if (!bNULL)
					stmt.bindBlob(i, ((WDObjet) args[i-1]).getDonneeBinaire());
				else
				{
					// Null or zero-length data is bound as SQL NULL, not as an empty blob.
					if (retVal!=null && retVal.length>0)
						stmt.bindBlob(i, retVal);
					else
						stmt.bindNull(i);
				}
			}
		}
	}

	private final int toErrorCode(final SQLiteException exception) {
		// Any error not recognised below maps to 99. A lower-cased message that starts with
		// messages[1] maps to 70018.
		int tid=99;
		// SQLiteException ne fournit pas de code d'erreur : on l'identifie par son message
		if (exception.getMessage().toLowerCase().startsWith(messages[1]))
			tid=70018;
		return tid;
	}

	/** {@inheritDoc} */
	@Override
	public String getTypeName(final int typeHF) {
		String res;
		switch (typeHF){
		// Codes 42 and 44 share messages[22] and 97 uses messages[23]. Every other code is
		// delegated to the parent.
		case 42:
		case 44:
				res = messages[22];
			break;
		case 97:
				res = messages[23];
			break;
		default: res = super.getTypeName(typeHF);
		}
		return res;
	}

	@Override
	public boolean commitTransaction() {
		try {
			// Returns false when no transaction is active. Otherwise the transaction is marked
			// successful before it ends, so its changes are kept.
			if (!database.inTransaction())
				return false;
			try {
				database.setTransactionSuccessful();
				database.endTransaction();
			} catch (IllegalStateException e) {
				DebugLog.logException(messages[0],e);
				return false;
			}
		} catch (SQLiteException e) {
			throw e;
		}
		return true;
	}

	@Override
	public boolean beginTransaction() {
		try {
			database.beginTransaction();
		} catch (IllegalStateException e) {
			DebugLog.logException(messages[0],e);
			return false;
		}
		return true;
	}

	@Override
	public boolean rollbackTransaction() {
		try {
			if (!database.inTransaction())
				return false;
			try {
				// Ending without setTransactionSuccessful rolls the transaction back.
				database.endTransaction();
			} catch (IllegalStateException e) {
				DebugLog.logException(messages[0],e);
				return false;
			}
		} catch (SQLiteException e) {
			throw e;
		}
		return true;
	}

	@Override
	public boolean isOpen() {
		return this.isDatabaseOpen();
	}

	@Override
	public boolean closeDatabase() {
		try {
			// The cursor is closed before the connection, so no read stays pending on a closed
			// database.
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		} catch (SQLiteException e1) {
			throw e1;
		}
		boolean resRc=isDatabaseOpen();
		try {
			DebugLog.assertTrue(resRc,messages[5]);
			if (resRc) {
				database.close();
			}
		} catch (SQLiteException e) {
			throw e;
		}
		try {
			// True when no open connection remains; only then is the field cleared.
			resRc = database == null || !database.isOpen();
		} catch (SQLiteException e) {
			throw e;
		}
		if (resRc) {
			try {
				database=null;
			} catch (SQLiteException e) {
				throw e;
			}
		}
		return resRc;
	}

	@Override
	public String getDriverName() {
		return messages[17];
	}

	@Override
	public boolean isDatabaseOpen() {
		try {
			return database!=null && database.isOpen();
		} catch (SQLiteException e) {
			throw e;
		}
	}

	@Override
	public void release() {
		try {
			// The parent is released first, then the database is closed if open. Both fields are
			// cleared regardless.
			super.release();
			if (isOpen())
			{
				closeDatabase();
			}
		} catch (SQLiteException e) {
			throw e;
		}
		cursor=null;
		database=null;
	}

	@Override
	public Object getLastInsertId() {
		return new Long(lastInsertId);
	}

	// Déchiffrement des chaînes constantes
	private static String decodeString(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int k = i % 5;
			chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 87 : 71 : 123 : 99 : 127));
		}
		return new String(chars).intern();
	}

	private static char[] toKeyChars(String s) {
		// A one-character input has its character XORed with 0x57 before it reaches decodeString.
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x57;
		}
		return chars;
	}
}
