/*
 * Measures a text's length in bytes once it is encoded as UTF-8.
 */
package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.StandardCharsets;

/**
 * Measures of texts.
 */
public final class TextUtils
{
	private TextUtils()
	{
	}

	/**
	 * The size of a text in bytes (UTF-8; 0 for null).
	 */
	public static int getByteSize(String texte)
	{
		// Example: "é" is one char but two bytes.
		return texte == null ? 0 : texte.getBytes(StandardCharsets.UTF_8).length;
	}
}
