/*
 * A subclass receives rows through addRow and the block size through m_nLignesParBloc, which stays
 * 100 until a driver calls setRowsPerBlock.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * Receives the rows that a driver reads from a table, one by one, and the number of rows per
 * block that the driver computes from the rows' average size and the memory allowed for a block.
 */
public abstract class RowCallback
{
	/** The memory allowed for a block of rows, in megabytes. */
	public static float maxBlockMemoryMb = 2.0F;

	protected int m_nLignesParBloc = 100;

	/**
	 * A row read (one value per column, at the column's position), with its index from 0.
	 */
	public abstract void addRow(Object[] ligne, int index);

	public void setRowsPerBlock(int nombre)
	{
		m_nLignesParBloc = nombre;
	}
}
