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
}
