/*
 * Decides per value between NULL, a quoted text and the bare text, using the column (when there is
 * one) to tell whether the value needs quoting.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Writes values and names in the SQL of the local database (SQLite): texts quoted with their
 * quotes doubled, numbers as they are, no value as NULL.
 */
public class SqlContext
{
	/**
	 * A column's value as an SQL literal (the options are not used).
	 */
	public String formaterValeur(ColumnDefinition colonne, Object valeur, int options)
	{
		// A null reference and a WDObjet that holds a null value both give NULL.
		if (valeur == null || valeur instanceof WDObjet && ((WDObjet) valeur).isValeurNull())
		{
			return "NULL";
		}
		String texte = valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : valeur.toString();
		// With no column the value is always quoted: O'Hara gives 'O''Hara'. For a column that
		// needs no formatting, 12 stays 12.
		return colonne == null || colonne.necessiteFormatage() ? "'" + texte.replace("'", "''") + "'" : texte;
	}
}
