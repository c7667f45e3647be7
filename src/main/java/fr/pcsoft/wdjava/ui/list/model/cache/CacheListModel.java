/*
 * Holds the state a cached list model shares with its background reader: the ListTable source and
 * its column, the ListField, the loaded count and an end-of-read flag. setSource resets that flag.
 * updateCount reads the rows the view still lacks from the source, then notifies the view.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * The model of a list field filled from a source by background tasks: the source and its column,
 * the list, the number of records known (loadedCount), and the reading of the rows the list needs.
 */
public abstract class CacheListModel
{
	protected ListTable table;
	protected ListColumn column;
	protected final ListField view;
	protected boolean filter;
	protected int loadedCount;
	/**
	 * Volatile, so a write made on one thread is seen by the ItemLoader loop and by other readers
	 * without locking.
	 */
	private volatile boolean m_finLecture;

	protected CacheListModel(ListField view)
	{
		this.view = view;
	}

	/**
	 * The source the list shows, and the column it is read by.
	 */
	public void setSource(ListTable table, ListColumn column)
	{
		this.table = table;
		this.column = column;
		m_finLecture = false;
	}

	/**
	 * Adds rows to the list from the current record of the source, as many as a batch holds.
	 */
	protected abstract void fillCache(boolean redimension, boolean direction);

	/**
	 * Forgets the rows from that one (from 0) and reads them again.
	 */
	public abstract void discardRange(int premiere);

	/**
	 * Every record of the source was read.
	 */
	void endFetch()
	{
		m_finLecture = true;
	}

	public boolean isFetchEnded()
	{
		return m_finLecture;
	}

	/**
	 * The number of rows the list can have: the records known.
	 */
	int computeCount()
	{
		return loadedCount;
	}

	/**
	 * The number of records is known: the rows the list lacks are read (a batch at a time) and
	 * the list shows them.
	 */
	void updateCount(int nombre)
	{
		// Reads only when the view holds fewer items than nombre and the source can move to the
		// first missing position; the view is notified either way. Example: 30 items and nombre 50
		// move the source to position 30 before one fillCache call.
		if (view.getModelItemCount() < nombre && table.moveTo(view.getModelItemCount(), 0))
		{
			fillCache(false, true);
		}
		view.notifyDataSetChanged();
	}

	/**
	 * The position (from 0) of the source's current record, -1 before the first.
	 */
	protected int getCursorPosition()
	{
		return table.getPosition();
	}

	protected int getFirstVisibleRow()
	{
		return view.getFirstVisibleRow();
	}

	/**
	 * The number of rows the list needs to fill what it shows (beyond them when more is asked).
	 */
	int getRequiredCount(boolean plus)
	{
		int visibles = getFirstVisibleRow() + view.getVisibleRowCount();
		// Example: first visible row 40 with 10 rows visible gives 50, or 100 when plus is true.
		return plus ? visibles * 2 : visibles;
	}

	/**
	 * Back to a record whose position was kept.
	 */
	void restorePosition(int position, boolean lire)
	{
		// For an out-of-range position, moveTo returns false and the source stays where it was.
		table.moveTo(position, 0);
	}

	/**
	 * A kept position is no longer needed.
	 */
	void releasePosition(int position) throws WDException
	{
		table.releasePosition(position);
	}
}
