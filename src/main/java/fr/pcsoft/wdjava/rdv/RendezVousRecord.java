/*
 * Holds one appointment: title, description, start and end date-times, time-zone id, key and
 * all-day flag. A record is built either with defaults (the current hour, lasting one hour, in the
 * device zone) or from the current row of a database Cursor, whose column names come from the
 * encodedStrings table built once at class load. getStart and getEnd turn the stored date-times
 * into Calendar values in the record's zone. copy gives a shallow clone, and release sets the
 * string fields to null, after which the text getters return null.
 */
package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.allocation.ObjectAllocator;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.DateTimeUtils;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

class RendezVousRecord implements Cloneable
{
	private String title = "", description = "";
	private WDDateHeure startDate = null;
	private WDDateHeure endDate = null;
	private String timeZoneId = "";
	private String key = "";
	private boolean allDay = false;

	/**
	 * Shallow copy through Object.clone, so the string and WDDateHeure references are shared with
	 * this record. The null return is reached only if clone throws, which implementing Cloneable
	 * prevents here.
	 */
	public RendezVousRecord copy()
	{
		try
		{
			return (RendezVousRecord) this.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return null;
	}

	public void release()
	{
		this.title = null;
		this.description = null;
		this.key = null;
		this.timeZoneId = null;
	}

	String getTitle()
	{
		return title;
	}

	String getDescription()
	{
		return description;
	}

	boolean isAllDay()
	{
		return allDay;
	}

	Calendar getStart()
	{
		return toCalendar(startDate);
	}

	Calendar getEnd()
	{
		return toCalendar(endDate);
	}

	/**
	 * Reads the date-time back through its string form as a LocalDateTime, attaches it to the
	 * record's zone and sets the Calendar from the resulting epoch milliseconds, so the wall-clock
	 * time is kept as-is in timeZoneId.
	 */
	private Calendar toCalendar(WDDateHeure date)
	{
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
		cal.setTimeInMillis(WDDateHeure.versLocalDateTime(date.getString()).atZone(cal.getTimeZone().toZoneId()).toInstant().toEpochMilli());
		return cal;
	}

	RendezVousRecord()
	{
		super();
		startDate = (WDDateHeure) ObjectAllocator.allocate(26,DateTimeUtils.getCurrentDateTime());
		// On fait en sorte que les minutes / secondes / millisecondes soient à zéro
		// par défaut
		startDate.setMinute(0);
		startDate.setSeconde(0);
		startDate.setMilliSeconde(0);

		// On fait en sorte que par défaut la durée soit d'une heure.
		endDate = (WDDateHeure) this.startDate.getClone();
		endDate.addHours(1);
		this.timeZoneId = TimeZone.getDefault().getID();
	}

	private static final String[] encodedStrings = { decode(prepare("")),
			decode(prepare("")), decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")) };

	/**
	 * Fills every field from the cursor's current row; missing text columns fall back to empty
	 * strings and a missing zone falls back to the device default. useUtcTime selects which pair
	 * of columns holds the start and end epoch milliseconds, and both are converted to date-times
	 * in the record's zone.
	 */
	RendezVousRecord(Cursor cursor, boolean useUtcTime)
	{
		super();

		this.title = CursorUtils.getString(cursor, encodedStrings[5]);
		if (this.title == null)
			this.title = "";

		this.description = CursorUtils.getString(cursor, encodedStrings[6]);
		if (this.description == null)
			this.description = "";

		// The zone is resolved before the dates because tz is needed to convert both of them.
		this.timeZoneId = CursorUtils.getString(cursor, encodedStrings[2]);
		if (this.timeZoneId == null)
			this.timeZoneId = TimeZone.getDefault().getID();
		TimeZone tz = TimeZone.getTimeZone(this.timeZoneId);

		this.key = CursorUtils.getString(cursor, encodedStrings[0]);
		if (this.key == null)
			this.key = "";

		this.allDay = CursorUtils.getBoolean(cursor, encodedStrings[8]);

		// Date de début
		long lg = CursorUtils.getLong(cursor, useUtcTime ? encodedStrings[4]
				: encodedStrings[3]);
		this.startDate = (WDDateHeure) ObjectAllocator.allocate(26,Base64Codec.toDateTime(new Date(lg),tz));

		// Date de fin
		lg = CursorUtils.getLong(cursor, useUtcTime ? encodedStrings[1]
				: encodedStrings[7]);
		this.endDate =(WDDateHeure)ObjectAllocator.allocate(26, Base64Codec.toDateTime(new Date(lg), tz));
	}

	/**
	 * Works in place on the array, XOR-ing each char with a key chosen by its index modulo 5, then
	 * returns the interned String.
	 */
	private static String decode(char[] chars)
	{
		int len = chars.length;
		for (int i = 0;; i++)
		{
			if (len <= i)
				return new String(chars).intern();
			int c = chars[i];
			switch (i % 5)
			{
			default:
				c ^= 0xB;
				break;
			case 0:
				c ^= 0x16;
				break;
			case 1:
				c ^= 0x01;
				break;
			case 2:
				c ^= 0x7C;
				break;
			case 3:
				c ^= 0x32;
			}
			chars[i] = ((char) c);
		}
	}

	/**
	 * A one-char input is XOR-ed once here in addition to the pass in decode; longer input is only
	 * turned into its char array.
	 */
	private static char[] prepare(String text)
	{
		char[] chars = text.toCharArray();
		if (chars.length == 1)
			chars[0] = ((char) (chars[0] ^ 0xB));
		return chars;
	}
}
