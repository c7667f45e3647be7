/*
 * Static text helpers: emptiness tests, %n placeholder filling, accent and case folding for
 * comparisons, wildcard-to-regex conversion, splitting and joining, random strings and
 * Windows-1252 codes. The French-named methods forward to their English counterparts, so the
 * behaviour lives in one place. Nothing keeps state; each call builds what it needs.
 */
package fr.pcsoft.wdjava.core.utils;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers of the runtime.
 */
public final class StringUtils
{
	/** Options of {@link #normalize(String, int, int)}. */
	public static final int SANS_ACCENT = 4;
	/**
	 * A bit flag that combines with SANS_ACCENT by OR; 20 means both.
	 */
	public static final int SANS_CASSE = 16;

	private StringUtils()
	{
	}

	public static boolean isEmpty(String chaine)
	{
		return chaine == null || chaine.length() == 0;
	}

	/**
	 * True when the text is null or holds nothing but spaces.
	 */
	public static boolean isBlank(String chaine)
	{
		// trim() removes every character up to U+0020, so tabs and line breaks count as blank too.
		return chaine == null || chaine.trim().isEmpty();
	}

	/**
	 * Puts the parameters in place of %1, %2 … in the message (%1 is the first parameter). A
	 * placeholder without its parameter is left as it is.
	 */
	public static String format(String message, String... parametres)
	{
		// Without parameters the message is returned untouched, placeholders included.
		if (message == null || parametres == null || parametres.length == 0)
		{
			return message;
		}
		StringBuilder sb = new StringBuilder(message.length() + 16);
		int i = 0;
		while (i < message.length())
		{
			char c = message.charAt(i);
			int fin = i + 1;
			// Collects the digits after a percent sign. For any other character, fin stays at i+1
			// and the character is copied as it is.
			while (c == '%' && fin < message.length() && Character.isDigit(message.charAt(fin)))
			{
				fin++;
			}
			// Example with {"a","b"}: "%1-%2" gives "a-b", and "%3" and "%0" stay as written.
			// "%12" is read as parameter 12, not as parameter 1 followed by "2".
			int numero = fin > i + 1 ? Integer.parseInt(message.substring(i + 1, fin)) : 0;
			if (numero >= 1 && numero <= parametres.length)
			{
				sb.append(parametres[numero - 1]);
			}
			else
			{
				sb.append(message, i, fin);
			}
			i = fin;
		}
		return sb.toString();
	}

	/**
	 * The form under which a name is a key: without surrounding blanks and in lower case.
	 */
	public static String normalizeKey(String nom)
	{
		return nom.trim().toLowerCase(Locale.ROOT);
	}

	/**
	 * The text without its accents (each accented letter becomes its base letter).
	 */
	public static String normalize(String chaine)
	{
		// NFD splits "é" into "e" plus a combining accent (category Mn), which the regular
		// expression then removes.
		return Normalizer.normalize(chaine, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
	}

	/**
	 * The form under which two texts are compared with the given options: {@link #SANS_ACCENT}
	 * removes the accents, {@link #SANS_CASSE} the case (the last argument is not used).
	 */
	public static String normalize(String chaine, int options, int reserve)
	{
		// Accents are removed before the case is lowered. The case uses Locale.ROOT, so results do
		// not depend on the device's language.
		String resultat = (options & SANS_ACCENT) != 0 ? normalize(chaine) : chaine;
		return (options & SANS_CASSE) != 0 ? resultat.toLowerCase(Locale.ROOT) : resultat;
	}

	/**
	 * Compares two texts in their forms for the options (see {@link #normalize(String, int, int)}).
	 */
	public static int compare(String a, String b, int options)
	{
		// compareTo orders by the UTF-16 code units of the folded texts, not by a language's
		// collation. With SANS_ACCENT and SANS_CASSE, "Été" and "ete" compare equal.
		return normalize(a, options, 0).compareTo(normalize(b, options, 0));
	}

	public static int comparer(String a, String b, int options)
	{
		return compare(a, b, options);
	}

	public static String normaliser(String chaine)
	{
		return normalize(chaine);
	}

	public static boolean estVide(String chaine)
	{
		return isEmpty(chaine);
	}

	public static String remplacer(String chaine, String recherche, String remplacement)
	{
		return replace(chaine, recherche, remplacement);
	}

	public static String formater(String message, String[] parametres)
	{
		return format(message, parametres);
	}

	/**
	 * A text as a regular expression that matches it literally (the flag is not used).
	 */
	public static String echapper(String texte, boolean option)
	{
		return java.util.regex.Pattern.quote(texte);
	}

	public static String[] decouperLignes(String texte)
	{
		return splitLines(texte);
	}

	/**
	 * Replaces every occurrence of a text.
	 */
	public static String replace(String chaine, String recherche, String remplacement)
	{
		// An empty search text would make String.replace insert the replacement between every
		// character, so the text is returned unchanged instead.
		return isEmpty(recherche) ? chaine : chaine.replace(recherche, remplacement);
	}

	/**
	 * The regular expression of a wildcard pattern (* for any text, ? for one character); with
	 * {@code entier}, the expression must match the whole text.
	 */
	public static String wildcardToRegex(String motif, boolean entier)
	{
		StringBuilder sb = new StringBuilder(motif.length() + 8);
		if (entier)
		{
			sb.append('^');
		}
		for (char c : motif.toCharArray())
		{
			if (c == '*')
			{
				// '*' and '?' are handled before the escape list, which is why the list leaves
				// them out.
				sb.append(".*");
			}
			else if (c == '?')
			{
				sb.append('.');
			}
			else if ("\\.[]{}()+-^$|".indexOf(c) >= 0)
			{
				// The listed characters have a meaning in a regular expression and are escaped to
				// match literally. Example: "*.txt" with entier gives "^.*\.txt$".
				sb.append('\\').append(c);
			}
			else
			{
				sb.append(c);
			}
		}
		if (entier)
		{
			sb.append('$');
		}
		return sb.toString();
	}

	/**
	 * Whether a character (or -1, the end of a text) is a blank.
	 */
	public static boolean isWhitespace(int caractere)
	{
		// -1 is tested first because Character.isWhitespace treats its int as a code point.
		return caractere >= 0 && Character.isWhitespace(caractere);
	}

	/**
	 * The parts of a comma-separated list, without the blanks around them.
	 */
	public static String[] split(String liste)
	{
		// The limit -1 keeps trailing empty parts, so "a, b," gives {"a", "b", ""}.
		String[] parties = liste.split(",", -1);
		for (int i = 0; i < parties.length; i++)
		{
			parties[i] = parties[i].trim();
		}
		return parties;
	}

	/**
	 * A random text of letters and digits, of that length.
	 */
	public static String randomString(int longueur)
	{
		String caracteres = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		// A new SecureRandom is made on each call, and each character is one of the 62 in the text
		// above, drawn uniformly by nextInt.
		SecureRandom aleatoire = new SecureRandom();
		StringBuilder sb = new StringBuilder(longueur);
		for (int i = 0; i < longueur; i++)
		{
			sb.append(caracteres.charAt(aleatoire.nextInt(caracteres.length())));
		}
		return sb.toString();
	}

	/**
	 * The bytes as the SOAP layer writes them (a copy).
	 */
	public static byte[] toRawBytes(byte[] octets)
	{
		return octets.clone();
	}

	/**
	 * The bytes read from a SOAP value (a copy).
	 */
	public static byte[] fromRawBytes(byte[] octets)
	{
		return octets.clone();
	}

	/**
	 * The code of the character in the Windows-1252 (WinAnsi) encoding, -1 when it has none.
	 */
	public static int getCharCode(char caractere)
	{
		// Windows-1252 maps each encodable character to a single byte, so the first byte is the
		// whole code. The "& 0xFF" turns the signed byte into 0 to 255; for example, 'é' gives
		// 233.
		java.nio.charset.CharsetEncoder encodeur = java.nio.charset.Charset.forName("windows-1252").newEncoder();
		if (!encodeur.canEncode(caractere))
		{
			return -1;
		}
		return String.valueOf(caractere).getBytes(encodeur.charset())[0] & 0xFF;
	}

	/**
	 * The lines of a text (CR LF, CR or LF end a line).
	 */
	public static String[] splitLines(String texte)
	{
		// "\r\n" is listed first so that a CRLF pair counts as one line end. With -1, "a\r\nb\n"
		// gives {"a", "b", ""}.
		return texte.split("\r\n|\r|\n", -1);
	}

	/**
	 * The tab-separated fields of a line.
	 */
	public static String[] splitFields(String ligne)
	{
		// Trailing empty fields are kept, so a line ending in a tab has an empty last field.
		return ligne.split("\t", -1);
	}

	/**
	 * The texts put end to end with the separator between them (empty when there are none).
	 */
	public static String join(String[] textes, String separateur)
	{
		// A null array gives "", while a null element is written as "null", as String.join does.
		return textes == null ? "" : String.join(separateur, textes);
	}

	/**
	 * A parameter name of an old (vCalendar) text: blanks around dropped, upper case.
	 */
	public static String normalizeName(String nom)
	{
		// Locale.ROOT keeps the upper-casing the same whatever the device's language.
		return nom.trim().toUpperCase(java.util.Locale.ROOT);
	}

	/**
	 * A parameter value of an old (vCalendar) text: blanks around dropped.
	 */
	public static String normalizeValue(String valeur)
	{
		return valeur.trim();
	}

	/**
	 * Stands in for the runtime's own decryption of the logins stored in a connection description
	 * (format 2 and later): its algorithm is not here, so an encrypted login is refused.
	 */
	public static byte[] decrypt(String texte)
	{
		throw new fr.pcsoft.wdjava.core.WDErreurExecution("Identifiants chiffrés illisibles : le déchiffrement du runtime n'est pas disponible");
	}
}
