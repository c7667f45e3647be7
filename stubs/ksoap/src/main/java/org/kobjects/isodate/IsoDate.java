// Stand-in for org.kobjects.isodate.IsoDate (a library not served by any registry here): reads
// the ISO 8601 dates and times of XML Schema.
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class IsoDate
{
	public static final int DATE = 1;

	public static final int TIME = 2;

	public static final int DATE_TIME = 3;

	private IsoDate()
	{
	}

	/**
	 * Reads "AAAA-MM-JJ", "HH:MM:SS[.fff]" or both joined by T (as the type says), with an
	 * optional zone (Z or ±HH:MM; UTC when none).
	 */
	public static Date stringToDate(String texte, int type)
	{
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.clear();
		String t = texte.trim();
		if ((type & DATE) != 0)
		{
			c.set(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(5, 7)) - 1, Integer.parseInt(t.substring(8, 10)));
			t = t.length() > 10 ? t.substring(11) : "";
		}
		if ((type & TIME) != 0 && t.length() >= 8)
		{
			c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(t.substring(0, 2)));
			c.set(Calendar.MINUTE, Integer.parseInt(t.substring(3, 5)));
			c.set(Calendar.SECOND, Integer.parseInt(t.substring(6, 8)));
			t = t.substring(8);
			if (t.startsWith("."))
			{
				int fin = 1;
				while (fin < t.length() && Character.isDigit(t.charAt(fin)))
				{
					fin++;
				}
				c.set(Calendar.MILLISECOND, (int) Math.round(Double.parseDouble("0" + t.substring(0, fin)) * 1000));
				t = t.substring(fin);
			}
		}
		long decalage = 0;
		if (t.startsWith("+") || t.startsWith("-"))
		{
			decalage = (Integer.parseInt(t.substring(1, 3)) * 60 + Integer.parseInt(t.substring(4, 6))) * 60000L;
			decalage = t.startsWith("-") ? -decalage : decalage;
		}
		return new Date(c.getTimeInMillis() - decalage);
	}
}
