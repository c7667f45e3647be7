/*
 * Gathers stateless static conversions the runtime uses between WL values, texts, bytes and Java
 * types: charsets and Base64, lenient number reading, shifts between WL numbering from 1 and Java
 * positions from 0, and date and time values. Each method stands alone, and a few lean on others:
 * toInt and toLong on stringToInt, parseIndex on parseInt, toDate on toDateHeure. Lenient readers
 * give 0, null or the input back on bad text, while parseInt, parseIndex and toDateHeure throw.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDDuree;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Conversions of the runtime between text, bytes and values.
 */
public final class Base64Codec
{
	private Base64Codec()
	{
	}

	/**
	 * A position counted from 0 as the WL shows it (from 1).
	 */
	public static int toDisplayIndex(int indice)
	{
		return indice + 1;
	}

	/**
	 * The bytes of a text in the named charset (UTF-8 when no name is given).
	 */
	public static byte[] toBytes(String texte, String charset)
	{
		// A null text gives an empty array rather than failing; charsetDe picks the charset.
		return texte == null ? new byte[0] : texte.getBytes(charsetDe(charset));
	}

	/**
	 * The text of bytes in the named charset (UTF-8 when no name is given).
	 */
	public static String toText(byte[] octets, String charset)
	{
		return octets == null ? "" : new String(octets, charsetDe(charset));
	}

	private static Charset charsetDe(String nom)
	{
		// Null or empty means UTF-8; any other name goes to Charset.forName, which throws for an
		// unknown or malformed name.
		return nom == null || nom.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(nom);
	}

	/**
	 * The bytes of a WL string sent as a buffer: one byte per character (ISO-8859-1), so that any
	 * buffer read back as a string gives the same bytes.
	 */
	public static byte[] stringToBytes(String texte)
	{
		// A character above U+00FF has no ISO-8859-1 byte and is written as '?', so only texts
		// built by bytesToString are sure to round-trip.
		return texte.getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * The WL string of a buffer: one character per byte (ISO-8859-1).
	 */
	public static String bytesToString(byte[] octets)
	{
		return new String(octets, StandardCharsets.ISO_8859_1);
	}

	/**
	 * The integer a text starts with (blanks ignored), 0 when it starts with none.
	 */
	public static int stringToInt(String texte)
	{
		String t = texte.trim();
		// A leading sign is kept and the digit scan starts after it: " -42abc" trims to "-42abc",
		// the scan stops at index 3 and "-42" is parsed.
		int fin = t.startsWith("-") || t.startsWith("+") ? 1 : 0;
		while (fin < t.length() && Character.isDigit(t.charAt(fin)))
		{
			fin++;
		}
		try
		{
			// An empty prefix (no digits), a lone sign such as "+", or digits beyond the int range
			// all make parseInt throw, and each gives 0.
			return Integer.parseInt(t.substring(0, fin));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * A Base64 text decoded to a text in the given charset (UTF-8 when null); a text that is not
	 * Base64 is given back as it is.
	 */
	public static String decode(String texte, String charset)
	{
		try
		{
			// The basic decoder rejects line breaks and any character outside the Base64 alphabet,
			// so such a text comes back unchanged; decode(String) uses the MIME decoder instead.
			return toText(java.util.Base64.getDecoder().decode(texte), charset != null ? charset : "UTF-8");
		}
		catch (IllegalArgumentException e)
		{
			return texte;
		}
	}

	/** A date read from a database (digits AAAAMMJJ, separators ignored). */
	public static Object parseType14(String texte)
	{
		// Every non-digit is dropped before the value is built, so any separator style is
		// accepted: "12:30:45" becomes "123045" for a time.
		return new fr.pcsoft.wdjava.core.types.WDDate(texte.replaceAll("[^0-9]", ""));
	}

	/** A time read from a database (digits HHMMSS, separators ignored). */
	public static Object parseType11(String texte)
	{
		return new fr.pcsoft.wdjava.core.types.WDHeure(texte.replaceAll("[^0-9]", ""));
	}

	/** A date and time read from a database (digits AAAAMMJJHHMMSS, separators ignored). */
	public static Object parseType34(String texte)
	{
		fr.pcsoft.wdjava.core.types.WDDateHeure dateHeure = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		dateHeure.setValeur(texte.replaceAll("[^0-9]", ""));
		return dateHeure;
	}

	/**
	 * The decimal text of a number (an error code in a message).
	 */
	public static String encode(int nombre)
	{
		return String.valueOf(nombre);
	}

	/**
	 * A WL element number (from 1) as a position from 0.
	 */
	public static int toIndex(int numero)
	{
		return numero - 1;
	}

	/**
	 * The element number (from 1) written in a text.
	 */
	public static int parseIndex(String texte)
	{
		return parseInt(texte);
	}

	/**
	 * A decimal integer (an XSD occurrence count); a text that is not one throws NumberFormatException.
	 */
	public static int parseInt(String texte)
	{
		// Only blanks around are tolerated: "12" and " 12 " parse, "12a" throws.
		return Integer.parseInt(texte.trim());
	}

	/**
	 * The number a text holds (blanks around ignored, decimal point), 0 when it holds none.
	 */
	public static double parseDouble(String texte)
	{
		try
		{
			// Unlike toNumber in WDObjet, a comma is not read as a decimal point, so "1,5" gives
			// 0.
			return Double.parseDouble(texte.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * The integer a SOAP value text holds (as stringToInt).
	 */
	public static int toInt(String texte)
	{
		return stringToInt(texte);
	}

	/**
	 * The long integer a SOAP value text holds, 0 when it holds none.
	 */
	public static long toLong(String texte)
	{
		try
		{
			// When the whole text is not a long, this falls back to the int prefix read by
			// stringToInt: "12 s" gives 12.
			return Long.parseLong(texte.trim());
		}
		catch (NumberFormatException e)
		{
			return stringToInt(texte);
		}
	}

	/**
	 * The bytes of a Base64 text (line breaks allowed).
	 */
	public static byte[] decode(String texte)
	{
		// The MIME decoder skips line breaks and any other character outside the Base64 alphabet.
		return java.util.Base64.getMimeDecoder().decode(texte);
	}

	/**
	 * The Base64 text of bytes.
	 */
	public static String encode(byte[] octets)
	{
		return java.util.Base64.getEncoder().encodeToString(octets);
	}

	/**
	 * A positive number written with at least the given count of digits (zeros before).
	 */
	public static String formatNumber(int nombre, int chiffres)
	{
		// The width goes into the format pattern: formatNumber(7, 3) uses "%03d" and gives "007",
		// and a longer number is never cut, so 1234 stays "1234". Locale.ROOT keeps ASCII digits
		// whatever the device locale.
		return String.format(java.util.Locale.ROOT, "%0" + chiffres + "d", nombre);
	}

	/**
	 * A WL value as a duration: a duration as it is, any other value read as the duration text.
	 */
	public static WDDuree toWDDuree(WDObjet valeur)
	{
		// Any non-duration value goes through its text, which WDDuree.versMillis turns into the
		// count given to a new WDDuree.
		return valeur instanceof WDDuree ? (WDDuree) valeur : new WDDuree(WDDuree.versMillis(valeur.getString()));
	}

	/**
	 * The runtime message of that number (its key in the message bundle).
	 */
	public static String getMessage(int numero)
	{
		// The number's decimal text is the bundle key: 42 looks up "42".
		return MessageBundles.getMessage(String.valueOf(numero));
	}

	/**
	 * The date and time of an instant as read in a time zone.
	 */
	public static fr.pcsoft.wdjava.core.types.WDDateHeure toDateTime(java.util.Date date, java.util.TimeZone zone)
	{
		return new fr.pcsoft.wdjava.core.types.WDDateHeure(java.time.LocalDateTime.ofInstant(date.toInstant(), zone.toZoneId()));
	}

	/**
	 * A new calendar of the device's time zone and locale, set to now.
	 */
	public static java.util.Calendar newCalendar()
	{
		return java.util.Calendar.getInstance();
	}

	/**
	 * A calendar of the device's time zone and locale, set to now (as newCalendar).
	 */
	public static java.util.Calendar getCalendar()
	{
		return newCalendar();
	}

	/**
	 * The WL date and time text (AAAAMMJJHHMMSSmmm) of an instant in the device's time zone.
	 */
	public static String formatDateHeure(java.util.Date date)
	{
		return toDateTime(date, java.util.TimeZone.getDefault()).getString();
	}

	/**
	 * The integer of a text, null when it holds none.
	 */
	public static Integer toInteger(String texte)
	{
		try
		{
			// Null instead of an exception or 0 lets callers tell "0" apart from a text with no
			// integer.
			return Integer.valueOf(texte.trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * A WL date, date and time or text (AAAAMMJJ[HHMMSS[mmm]]) as a date and time, a missing time
	 * being midnight; a WL time is taken on today's date when the first flag is set (the second
	 * flag is kept for the callers' form).
	 */
	public static fr.pcsoft.wdjava.core.types.WDDateHeure toDateHeure(WDObjet valeur, boolean dateDuJour, boolean heureMinuit)
	{
		String texte = valeur.getString().replaceAll("[^0-9]", "");
		// getValeur unwraps a reference, so a variable referring to a time counts as a time; with
		// the flag set, today's date in the device's zone is put in front as AAAAMMJJ, giving 8
		// date digits before the time digits.
		if (valeur.getValeur() instanceof fr.pcsoft.wdjava.core.types.WDHeure && dateDuJour)
		{
			texte = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + texte;
		}
		// The digits are checked before the value is built, so a bad value raises a WL error that
		// shows the original text.
		if (fr.pcsoft.wdjava.core.types.WDDateHeure.versLocalDateTime(texte) == null)
		{
			throw new WDErreurExecution("Date invalide : " + valeur.getString());
		}
		return new fr.pcsoft.wdjava.core.types.WDDateHeure(texte);
	}

	/**
	 * The instant of a WL date and time value in the device's time zone (see toDateHeure).
	 */
	public static java.util.Date toDate(WDObjet valeur, boolean dateDuJour, boolean heureMinuit)
	{
		return new java.util.Date(toDateHeure(valeur, dateDuJour, heureMinuit).toMillis());
	}
}
