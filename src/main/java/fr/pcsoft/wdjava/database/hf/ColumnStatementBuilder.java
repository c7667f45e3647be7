/*
 * Turns an indexed ColumnDefinition of a DatabaseTable into a single CREATE INDEX statement,
 * always double-quoting names through DatabaseTable.guillemets; it keeps no state.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * Writes the statement that a column needs besides its table's creation: the index of an indexed
 * column (unique for a unique key, on its components for a composite key).
 */
public final class ColumnStatementBuilder
{
	private ColumnStatementBuilder()
	{
	}

	/**
	 * The index's creation statement, or null for a column without index.
	 */
	public static String buildStatement(DatabaseTable table, ColumnDefinition colonne)
	{
		if (!colonne.isIndexed())
		{
			return null;
		}
		StringBuilder colonnes = new StringBuilder();
		if (colonne.isCompositeKey())
		{
			for (java.util.Map.Entry<String, Boolean> composante : colonne.getComponents().entrySet())
			{
				// Components go in insertion order, comma separated, with " DESC" only on a
				// descending one.
				colonnes.append(colonnes.length() > 0 ? ", " : "").append(DatabaseTable.guillemets(composante.getKey())).append(composante.getValue() ? "" : " DESC");
			}
		}
		else
		{
			colonnes.append(DatabaseTable.guillemets(colonne.getNom())).append(colonne.isAscendant() ? "" : " DESC");
		}
		// The index is named table_index, so two tables can each have an index named after the
		// same column, and IF NOT EXISTS lets the statement run again. Example: table Client with
		// unique column Code gives CREATE UNIQUE INDEX IF NOT EXISTS "Client_Code" ON "Client"
		// ("Code").
		return "CREATE " + (colonne.isUniqueIdentifier() ? "UNIQUE " : "") + "INDEX IF NOT EXISTS " + DatabaseTable.guillemets(table.getName() + "_" + colonne.getIndexName())
				+ " ON " + DatabaseTable.guillemets(table.getName()) + " (" + colonnes + ")";
	}
}
