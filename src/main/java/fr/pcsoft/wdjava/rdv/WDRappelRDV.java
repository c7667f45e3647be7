/*
 * A calendar reminder row. It is built from a provider cursor or empty, can be copied from another
 * reminder, and can produce the provider operation that deletes it.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.CursorElement;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

/**
 * WL reminder of a rendez-vous: a row of the calendar provider's reminders (minutes before the
 * event, method).
 */
public class WDRappelRDV extends CursorElement
{
	/**
	 * The id stays -1 until read from a cursor, so a reminder that was not read has no provider
	 * row.
	 */
	private long rowId = -1L;
	private int minutes = 0;
	private int methode = CalendarContract.Reminders.METHOD_DEFAULT;

	public WDRappelRDV()
	{
	}

	public WDRappelRDV(Cursor cursor)
	{
		rowId = CursorUtils.getLong(cursor, CalendarContract.Reminders._ID);
		minutes = CursorUtils.getInt(cursor, CalendarContract.Reminders.MINUTES);
		methode = CursorUtils.getInt(cursor, CalendarContract.Reminders.METHOD);
	}

	@Override
	public long getRowId()
	{
		return rowId;
	}

	@Override
	public ContentProviderOperation.Builder newBuilder()
	{
		// The builder targets the reminder row whose id is appended to the reminders URI.
		return ContentProviderOperation.newDelete(ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, rowId));
	}

	@Override
	public String getString()
	{
		// The text of a reminder is its minute count, so 15 gives "15".
		return String.valueOf(minutes);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDRappelRDV source = valeur.checkType(WDRappelRDV.class);
		rowId = source.rowId;
		minutes = source.minutes;
		methode = source.methode;
	}
}
