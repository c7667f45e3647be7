/*
 * Builds the value of an HTTP Basic Authorization header.
 */
package fr.pcsoft.wdjava.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * HTTP authentication headers.
 */
public final class HttpAuthUtil
{
	private HttpAuthUtil()
	{
	}

	/**
	 * The value of a Basic Authorization header for a user and a password.
	 */
	public static String buildAuthorization(String utilisateur, String motDePasse)
	{
		// A null part becomes empty; "a" and "b" give a:b, which encodes as YTpi.
		String paire = (utilisateur == null ? "" : utilisateur) + ":" + (motDePasse == null ? "" : motDePasse);
		// NO_WRAP keeps the value on one line, without the line breaks that Android's default
		// Base64 adds.
		return "Basic " + Base64.encodeToString(paire.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
