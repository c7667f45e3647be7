/*
 * Wraps an Android Cursor as a source read in order, keeping its own position and end flag. moveTo
 * moves both the position and the cursor, while fetch only advances the position counter. getValue
 * moves the cursor to the requested row before reading it. Calls that need the record count throw
 * WDJNIException once the cursor is closed.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * The source of a cached list: the records of a cursor (a query, a data file) read in order, with
 * the position of the record read last. It is its own connection and its own position manager.
 */
public class ListTable
{
	private final String m_nom;
	private final Cursor m_curseur;
	/**
	 * -1 before the first record. fetch sets it to the record count when a read runs past the end.
	 */
	private int m_position = -1;
	private boolean m_fin;
	/**
	 * Positions given by capturePosition. Because this is a set, capturing a position twice and
	 * releasing it once removes it.
	 */
	private final Set<Integer> m_positionsGardees = new HashSet<>();

	public ListTable(String nom, Cursor curseur)
	{
		m_nom = nom;
		m_curseur = curseur;
	}

	public String getName()
	{
		return m_nom;
	}

	/**
	 * The number that identifies this source to its connection.
	 */
	public int getHandle()
	{
		return System.identityHashCode(this);
	}

	public ListTable getConnection()
	{
		return this;
	}

	private int nbEnregistrements()
	{
		if (m_curseur.isClosed())
		{
			throw new WDJNIException("La source " + m_nom + " est fermée");
		}
		return m_curseur.getCount();
	}

	/**
	 * The number of records the source holds, as known without reading them (exact here).
	 */
	public long estimateRecordCount(int handle)
	{
		return nbEnregistrements();
	}

	/**
	 * The number of records (the filter and options change nothing on a cursor).
	 */
	public long countRecords(int mode, String filtre, Object parametres, boolean exact)
	{
		return nbEnregistrements();
	}

	/**
	 * True once a read went past the last record.
	 */
	public boolean isEof()
	{
		return m_fin;
	}

	/**
	 * Reads the first record; false when there is none.
	 */
	public boolean readFirst(ListColumn colonne, boolean filtre, boolean verrou, long options)
	{
		if (moveTo(0, 0))
		{
			return true;
		}
		m_fin = true;
		return false;
	}

	/**
	 * Reads the records that follow, nb of them; true when the last one read is a record (not the
	 * end of the source).
	 */
	public boolean readRecords(ListColumn colonne, boolean filtre, boolean verrou, long nb, long options)
	{
		// True only when fetch read the full nb records. A null column is passed as item 0.
		return fetch(getHandle(), colonne == null ? 0 : colonne.getItemId(), nb, 0) == nb;
	}

	/**
	 * Reads up to nb records after the current one; returns how many were read.
	 */
	public long fetch(int handle, int rubrique, long nb, int options)
	{
		int total = nbEnregistrements();
		// Clamped to the records left after the current position. Example: with 10 records,
		// position 7 and nb 5, lus is 2 and the position becomes 9; the shortfall then sets it to
		// 10 with the end flag.
		long lus = Math.max(0, Math.min(nb, total - 1L - m_position));
		m_position += (int) lus;
		if (lus < nb)
		{
			// Past the end, the position equals the count and isEof turns true, so
			// ListColumn.getCurrentKey returns null.
			m_position = total;
			m_fin = true;
		}
		return lus;
	}

	/**
	 * The position (from 0) of the record read last, -1 before the first.
	 */
	public int getPosition()
	{
		return m_position;
	}

	/**
	 * Makes the record at that position (from 0) the current one; false when there is none.
	 */
	public boolean moveTo(int position, int mode)
	{
		if (position < 0 || position >= nbEnregistrements())
		{
			return false;
		}
		m_position = position;
		m_fin = false;
		// Position and end flag are set before the cursor moves, so a false from moveToPosition
		// still leaves them changed.
		return m_curseur.moveToPosition(position);
	}

	/**
	 * Keeps the current position to come back to it (moveTo), and gives it.
	 */
	public int capturePosition(ListColumn colonne, int options)
	{
		m_positionsGardees.add(m_position);
		return m_position;
	}

	/**
	 * A kept position is no longer needed.
	 */
	public void releasePosition(int position)
	{
		m_positionsGardees.remove(position);
	}

	/**
	 * Back before the first record.
	 */
	public void invalidate()
	{
		m_position = -1;
		m_fin = false;
	}

	/**
	 * The index of the column of that name, or -1.
	 */
	public int getColumnIndex(String nom)
	{
		return m_curseur.getColumnIndex(nom);
	}

	/**
	 * The value of a column of the record at that position (from 0), or null.
	 */
	public String getValue(int position, int colonne)
	{
		// Moves the underlying cursor as a side effect, so afterwards the cursor may no longer
		// stand on m_position.
		return position >= 0 && position < nbEnregistrements() && m_curseur.moveToPosition(position) ? m_curseur.getString(colonne) : null;
	}
}
