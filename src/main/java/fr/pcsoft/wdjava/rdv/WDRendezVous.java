/*
 * A calendar event held as a title, a location and a RendezVousRecord period, which
 * getContentValues turns into provider ContentValues. items holds pending provider operations. A
 * static counter, shared by all instances, numbers edits so that only the latest one counts as
 * current.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.CursorOwner;

/**
 * WL RendezVous: an event of the device's calendar (title, place, period) as a row of the
 * calendar provider, and the edits of it opened in the calendar application.
 */
public class WDRendezVous extends WDObjet implements CursorOwner
{
	/** Number of the last edit opened in the calendar application. */
	private static long derniereEdition = 0L;

	RendezVousListener listener = null;
	String title = "";
	String location = null;
	RendezVousRecord period = new RendezVousRecord();
	private long eventId = -1L;
	/**
	 * Pending provider operations; getItems returns this same list, and setValeur does not copy
	 * it.
	 */
	private final List<ContentProviderOperation> items = new ArrayList<>();

	/**
	 * The rendez-vous of a row of the calendar provider (an event or an instance).
	 */
	public static WDRendezVous fromCursor(long eventId, Cursor cursor)
	{
		WDRendezVous rdv = new WDRendezVous();
		rdv.eventId = eventId;
		rdv.period = new RendezVousRecord(cursor, false);
		// The title comes from the period read from the cursor.
		rdv.title = rdv.period.getTitle();
		return rdv;
	}

	/**
	 * Opens a new edit: its number, which stays the current one until the next edit.
	 */
	static long getTimeout()
	{
		// This is a pre-increment, so the first call returns 1 and each call makes every earlier
		// number stale: after 3 and then 4, isEditionCourante(3) is false.
		return ++derniereEdition;
	}

	/**
	 * Whether the edit of that number is still the current one.
	 */
	static boolean isEditionCourante(long edition)
	{
		return edition == derniereEdition;
	}

	public long getEventId()
	{
		return eventId;
	}

	/**
	 * The event row of this rendez-vous for the calendar provider, in the calendar of that id
	 * (none when negative).
	 */
	ContentValues[] getContentValues(long calendarId)
	{
		ContentValues ligne = new ContentValues();
		if (calendarId >= 0)
		{
			ligne.put(CalendarContract.Events.CALENDAR_ID, calendarId);
		}
		ligne.put(CalendarContract.Events.TITLE, title);
		if (location != null)
		{
			ligne.put(CalendarContract.Events.EVENT_LOCATION, location);
		}
		// Without a period the row has no description, times, all-day flag or time zone. When
		// present, the time zone always comes from the start.
		if (period != null)
		{
			ligne.put(CalendarContract.Events.DESCRIPTION, period.getDescription());
			ligne.put(CalendarContract.Events.DTSTART, period.getStart().getTimeInMillis());
			ligne.put(CalendarContract.Events.DTEND, period.getEnd().getTimeInMillis());
			ligne.put(CalendarContract.Events.ALL_DAY, period.isAllDay() ? 1 : 0);
			ligne.put(CalendarContract.Events.EVENT_TIMEZONE, period.getStart().getTimeZone().getID());
		}
		return new ContentValues[] { ligne };
	}

	@Override
	public List<ContentProviderOperation> getItems()
	{
		return items;
	}

	@Override
	public String getString()
	{
		return title;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDRendezVous source = valeur.checkType(WDRendezVous.class);
		title = source.title;
		location = source.location;
		// The period comes from its copy() rather than being shared by reference; listener and
		// items are left unchanged.
		period = source.period != null ? source.period.copy() : null;
		eventId = source.eventId;
	}
}
