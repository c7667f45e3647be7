/*
 * Base for the elements of a collection built from a content provider's cursor. Each element
 * reports the row id it came from and builds the operation that deletes that row, which a
 * CursorOwner keeps until it is saved.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An element of a collection read from a cursor: the row it was read from (negative when it was
 * not read from one) and the operation that deletes that row.
 */
public abstract class CursorElement extends WDObjet
{
	public abstract long getRowId();

	/**
	 * The operation that deletes this element's row.
	 */
	public abstract ContentProviderOperation.Builder newBuilder();

	/**
	 * Drops what the element holds.
	 */
	public void release()
	{
	}
}
