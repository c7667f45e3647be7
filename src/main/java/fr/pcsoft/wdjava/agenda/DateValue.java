/*
 * Immutable date with an optional time and a UTC flag. It is built from separate fields, a
 * java.util.Date, or a WDDateHeure, or by parse from text that matches a class-level regex. Months
 * are kept 1-based. toDate resolves the fields in a time zone, and a UTC value always uses the
 * zone named by constants[0]. format rebuilds text from the fields through the DecimalFormat
 * pattern in constants[1].
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date tag like dates inside an ICS data.
 */
final class DateValue
{

	private static final String[] constants = { decrypt(toChars("")), decrypt(toChars("")) };
	private static final Pattern pattern = Pattern.compile(decrypt(toChars("")));
	private final int year;
	private final int month;
	private final int day;
	private final int hour;
	private final int minute;
	private final int second;
	private final boolean utc;
	/**
	 * False only for values built without a time, through the three-int constructor or parse
	 * without a time group; it is true for every other constructor.
	 */
	private final boolean withTime;

	/**
	 * Private, so the withTime flag can only be chosen through the constructors below; autoSeconds
	 * is stored as withTime.
	 */
	private DateValue(int byear, int bmonth, int bday, int hour, int minute, int second, boolean utc, boolean autoSeconds)
	{
		this.year = byear;
		this.month = bmonth;
		this.day = bday;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.utc = utc;
		this.withTime = autoSeconds;
	}

	DateValue(DateValue _value)
	{
		this(_value.year, _value.month, _value.day, _value.hour, _value.minute, _value.second, _value.utc, _value.withTime);
	}

	/**
	 * Date-only value: the time is 00:00:00, the value is not UTC, and withTime is false.
	 */
	public DateValue(int byear, int bmonth, int bday)
	{
		this(byear, bmonth, bday, 0, 0, 0, false, false);
	}

	public DateValue(int byear, int bmonth, int bday, int hour, int minute, int second, boolean utc)
	{
		this(byear, bmonth, bday, hour, minute, second, utc, true);
	}

	/**
	 * Reads the fields from the Calendar returned by Base64Codec.newCalendar, in whatever zone
	 * that Calendar uses. One is added to the 0-based MONTH, so a date in March gives month 3. The
	 * result is never UTC.
	 */
	public DateValue(Date _date)
	{
		Calendar args = Base64Codec.newCalendar();
		args.setTime(_date);
		this.year = args.get(Calendar.YEAR);
		this.month = args.get(Calendar.MONTH) + 1;
		this.day = args.get(Calendar.DAY_OF_MONTH);
		this.hour = args.get(Calendar.HOUR_OF_DAY);
		this.minute = args.get(Calendar.MINUTE);
		this.second = args.get(Calendar.SECOND);
		this.utc = false;
		this.withTime = true;
	}

	public DateValue(WDDateHeure _date)
	{
		this(_date.getAnnee(), _date.getMois(), _date.getJour(), _date.getHeure(), _date.getMinute(), _date.getSeconde(), false, true);
	}
	
	public int getYear()
	{
		return year;
	}
	
	public int getMonth()
	{
		return month;
	}
	
	public int getDay()
	{
		return day;
	}
	
	public int getHour()
	{
		return hour;
	}
	
	public int getMinute()
	{
		return minute;
	}
	
	public int getSecond()
	{
		return second;
	}
	
	public boolean isUtc()
	{
		return utc;
	}
	
	public boolean isWithTime() {
		return withTime;
	}

	/**
	 * For a UTC value the zone argument is ignored and the constants[0] zone is used.
	 */
	public final WDDateHeure toWDDateHeure(TimeZone zone)
	{
		return new WDDateHeure(Base64Codec.formatDateHeure(toDate(utc ? TimeZone.getTimeZone(constants[0]) : zone)));
	}

	public Date toDate()
	{
		return toDate(utc ? TimeZone.getTimeZone(constants[0]) : TimeZone.getDefault());
	}

	public Date toDate(TimeZone _tmz)
	{
		// clear() resets the milliseconds and all other fields, so equal field values give equal
		// Dates. Month 12 becomes Calendar index 11. A default Calendar is lenient, so
		// out-of-range fields roll over instead of failing.
		Calendar cal = Calendar.getInstance(_tmz);
		cal.clear();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		return cal.getTime();
	}

	@Override
	public String toString()
	{
		return format(true, false);
	}

	/**
	 * The withTime parameter, not the field, decides whether the time part is written. compact
	 * only selects which separator strings are used, and the UTC tail follows only a time part.
	 */
	public String format(boolean withTime, boolean compact)
	{
		final String dateSep = compact ? "" : "";
		final String timeSep = compact ? "" : "";
		String tail = utc ? "" : "";
		NumberFormat nf = new DecimalFormat(constants[1]);
		StringBuilder sb = new StringBuilder();
		sb.append(year);
		sb.append(dateSep);
		sb.append(nf.format(month));
		sb.append(dateSep);
		sb.append(nf.format(day));
		if (withTime)
		{
			sb.append("");
			sb.append(nf.format(hour));
			sb.append(timeSep);
			sb.append(nf.format(minute));
			sb.append(timeSep);
			sb.append(nf.format(second));
			sb.append(tail);
		}
		return sb.toString();
	}

	/**
	 * find() accepts a match anywhere in _line, and null is returned when there is none. Groups 1
	 * to 3 give year, month and day. When group 5 is present, groups 5 to 7 give the time, with a
	 * missing minute or second taken as 0, and group 8 sets the UTC flag by string comparison.
	 * Without group 5 a date-only value is built.
	 */
	public static final DateValue parse(String _line)
	{
		Matcher matcher;
		int nyear, nmonth, nday;
		int nhour, nminute, nsecond;
		boolean avecTime;
		matcher = pattern.matcher(_line);
		if (!matcher.find())
			return null;
		nyear = Integer.parseInt(matcher.group(1));
		nmonth = Integer.parseInt(matcher.group(2));
		nday = Integer.parseInt(matcher.group(3));
		if ((avecTime = (matcher.group(5)!=null)))
		{
			nhour = matcher.group(5) == null ? 0 : Integer.parseInt(matcher.group(5));
			nminute = matcher.group(6) == null ? 0 : Integer.parseInt(matcher.group(6));
			nsecond = matcher.group(7) == null ? 0 : Integer.parseInt(matcher.group(7));
			return new DateValue(nyear, nmonth, nday, nhour, nminute, nsecond, "".equals(matcher.group(8)));
		}
		else
			return new DateValue(nyear, nmonth, nday);
	}

	/**
	 * XORs each char in place with a key picked by its index modulo 5, then interns the result.
	 */
	private final static String decrypt(char[] _line)
	{
		for (int i = 0,len=_line.length;len>i;i++)
			_line[i]^=((char)((i%5)!=0?((i%5)!=1?((i%5)!=2?((i%5)!=3?7:63):90):75):85));
		return new String(_line).intern();
	}
	
	/**
	 * Only a one-char array is XORed here before decrypt runs; longer arrays are returned
	 * untouched.
	 */
	private final static char[] toChars(String _line)
	{
		char[] arrayOfChar = _line.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char)(arrayOfChar[0]^(char)7));
		}
		return arrayOfChar;
	}
}
