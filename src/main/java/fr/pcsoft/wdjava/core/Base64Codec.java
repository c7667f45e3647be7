package fr.pcsoft.wdjava.core;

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
		return nom == null || nom.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(nom);
	}

	/**
	 * The bytes of a WL string sent as a buffer: one byte per character (ISO-8859-1), so that any
	 * buffer read back as a string gives the same bytes.
	 */
	public static byte[] stringToBytes(String texte)
	{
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
		int fin = t.startsWith("-") || t.startsWith("+") ? 1 : 0;
		while (fin < t.length() && Character.isDigit(t.charAt(fin)))
		{
			fin++;
		}
		try
		{
			return Integer.parseInt(t.substring(0, fin));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * The decimal text of a number (an error code in a message).
	 */
	public static String encode(int nombre)
	{
		return String.valueOf(nombre);
	}

	/**
	 * The number a text holds (blanks around ignored, decimal point), 0 when it holds none.
	 */
	public static double parseDouble(String texte)
	{
		try
		{
			return Double.parseDouble(texte.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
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
		return Integer.parseInt(texte.trim());
	}
}
