/*
 * Resolves the column name to its index once, at construction, and reads that column of the
 * table's current record. A name the cursor lacks gives index -1.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

/**
 * The column of the source a cached list shows and is read by.
 */
public class ListColumn
{
	private final ListTable m_table;
	private final int m_indice;

	public ListColumn(ListTable table, String nom)
	{
		m_table = table;
		m_indice = table.getColumnIndex(nom);
	}

	public int getItemId()
	{
		return m_indice;
	}

	/**
	 * The value of the current record, or null when none is current.
	 */
	public String getCurrentKey()
	{
		return m_table.isEof() ? null : m_table.getValue(m_table.getPosition(), m_indice);
	}
}
