package fr.pcsoft.wdjava.database.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe utilitaire permettant de faciliter la manipulation d'un curseur de type android.
 */
public class CursorUtils
{
	private final static String columnMissingMessage = decryptString(toCharArrayForDecode(""));

	/**
	 * Retourne la chaine de caractere d'une colonne du curseur
	 * 
	 * @param cursor
	 *            Le curseur sur lequel la recherche est lancée
	 * @param columnName
	 *            le nom de la colonne que l'on veut lire
	 * @return le valeur de la cellule en tant que chaine de caractères
	 */
	public final static String getString(Cursor cursor, String columnName)
	{
		int index = cursor.getColumnIndex(columnName);
		DebugLog.assertGreaterOrEqual(index, 0L,
				columnMissingMessage);
		if (index < 0)
			return "";
		return cursor.getString(index);
	}

	/**
	 * Retourne la valeur booléenne d'une colonne du curseur
	 * 
	 * @param cursor
	 *            Le curseur sur lequel la recherche est lancée
	 * @param columnName
	 *            le nom de la colonne que l'on veut lire
	 * @return le valeur de la cellule en tant que booléen
	 */
	public final static boolean getBoolean(Cursor cursor, String columnName)
	{
		int index = cursor.getColumnIndex(columnName);
		DebugLog.assertGreaterOrEqual(index, 0L,
				columnMissingMessage);
		if (index < 0)
			return false;
		return cursor.getInt(index) != 0;
	}

	/**
	 * Retourne la valeur entière d'une colonne du curseur
	 * 
	 * @param cursor
	 *            Le curseur sur lequel la recherche est lancée
	 * @param columnName
	 *            le nom de la colonne que l'on veut lire
	 * @return le valeur de la cellule en tant que entier
	 */
	public final static int getInt(Cursor cursor, String columnName)
	{
		int index = cursor.getColumnIndex(columnName);
		DebugLog.assertGreaterOrEqual(index, 0L,
				columnMissingMessage);
		if (index < 0)
			return 0;
		return cursor.getInt(index);
	}

	/**
	 * Retourne la valeur entière long d'une colonne du curseur
	 * 
	 * @param cursor
	 *            Le curseur sur lequel la recherche est lancée
	 * @param columnName
	 *            le nom de la colonne que l'on veut lire
	 * @return le valeur de la cellule en tant que entier 64bits
	 */
	public final static long getLong(Cursor cursor, String columnName)
	{
		int index = cursor.getColumnIndex(columnName);
		DebugLog.assertGreaterOrEqual(index, 0L,
				columnMissingMessage);
		if (index < 0)
			return 0;
		return cursor.getLong(index);
	}

	public final static void closeCursor(Cursor cursor)
	{
		if (cursor != null && !cursor.isClosed())
		{
			cursor.close();
		}
	}

	private static String decryptString(char[] chars) {
		for (int i = 0, length = chars.length; length > i; i++) {
			int key;
			switch (i % 5) {
				case 0: key = 40; break;
				case 1: key = 59; break;
				case 2: key = 88; break;
				case 3: key = 50; break;
				default: key = 93; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	private static char[] toCharArrayForDecode(String str) {
		char[] out = str.toCharArray();
		if (out.length == 1) {
			out[0] = (char) (out[0] ^ 0x5d);
		}
		return out;
	}

}
