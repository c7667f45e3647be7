/*
 * Implements WL string functions on the text of WDObjet values: each one reads its arguments with
 * getString, works on plain Java strings and wraps the answer in a new WDChaineU (a WDEntier4 for
 * Taille). All ChaîneConstruit overloads go through construire, which replaces the %n markers.
 * Ranks and positions are 1-based as in WL. An out-of-range rank or count in ExtraitChaîne or
 * Gauche gives text rather than an exception.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * WL string functions: Caract, ChaîneConstruit, ChaîneSupprime, ExtraitChaîne, Gauche, Remplace,
 * SansEspace and Taille.
 */
public class WDAPIChaine
{
	/**
	 * Caract: the character of the given code.
	 */
	public static WDObjet caract(int code)
	{
		// toChars turns a code point above 0xFFFF into a surrogate pair; an invalid code point
		// throws IllegalArgumentException.
		return new WDChaineU(new String(Character.toChars(code)));
	}

	/**
	 * ChaîneConstruit without parameters: only "%%" becomes "%", the markers stay as they are.
	 */
	public static WDObjet chaineConstruit(WDChaineU modele)
	{
		return new WDChaineU(construire(modele.getString(), new String[0]));
	}

	public static WDObjet chaineConstruit(WDObjet modele, String[] parametres)
	{
		return new WDChaineU(construire(modele.getString(), parametres));
	}

	public static WDObjet chaineConstruit(WDObjet modele, WDObjet parametre)
	{
		return new WDChaineU(construire(modele.getString(), new String[] {parametre.getString()}));
	}

	public static WDObjet chaineConstruit(WDChaineU modele, String p1, String p2, String p3, String p4)
	{
		return new WDChaineU(construire(modele.getString(), new String[] {p1, p2, p3, p4}));
	}

	/**
	 * Puts the n-th parameter in place of each %n (1-based) and "%" in place of "%%"; a % that
	 * is followed by neither, or by a number with no parameter, stays as it is. Of several digits,
	 * the longest run that names a parameter is taken ("%10" with one parameter is %1 then "0").
	 */
	private static String construire(String modele, String[] parametres)
	{
		StringBuilder resultat = new StringBuilder(modele.length());
		int i = 0;
		while (i < modele.length())
		{
			char c = modele.charAt(i);
			// A % in last position has nothing after it, so it is copied as is.
			if (c != '%' || i + 1 >= modele.length())
			{
				resultat.append(c);
				i++;
				continue;
			}
			if (modele.charAt(i + 1) == '%')
			{
				resultat.append('%');
				i += 2;
				continue;
			}
			int fin = i + 1;
			// At most nine digits are gathered, which keeps Integer.parseInt below int overflow.
			while (fin < modele.length() && fin < i + 10 && Character.isDigit(modele.charAt(fin)))
			{
				fin++;
			}
			// Trailing digits are dropped until the number fits the parameter count; with two
			// parameters "%25" tries 25, then 2, giving parameter 2 followed by "5".
			while (fin > i + 1 && Integer.parseInt(modele.substring(i + 1, fin)) > parametres.length)
			{
				fin--;
			}
			// n stays 0 when no digit follows, when no prefix fits, or for "%0", and the % is then
			// copied literally.
			int n = fin > i + 1 ? Integer.parseInt(modele.substring(i + 1, fin)) : 0;
			if (n >= 1)
			{
				// A null parameter is written as empty text.
				resultat.append(parametres[n - 1] == null ? "" : parametres[n - 1]);
				i = fin;
			}
			else
			{
				resultat.append(c);
				i++;
			}
		}
		return resultat.toString();
	}

	/**
	 * ChaîneSupprime: the text without any occurrence of the given string.
	 */
	public static WDObjet chaineSupprime(WDObjet chaine, WDObjet aSupprimer)
	{
		String s = aSupprimer.getString();
		return new WDChaineU(s.isEmpty() ? chaine.getString() : chaine.getString().replace(s, ""));
	}

	/**
	 * ExtraitChaîne: the n-th part (1-based) of a text cut at each separator; "" when the text has
	 * fewer parts.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDChaineU separateur)
	{
		String s = chaine.getString(), sep = separateur.getString();
		int debut = 0;
		// Skips rang - 1 separators; for "a;b;c", rank 2, separator ";", the first ';' is at 1, so
		// debut becomes 2 and the part ends at the ';' at 3, giving "b". An empty separator makes
		// any rank above 1 give "".
		for (int n = 1; n < rang; n++)
		{
			int pos = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
			if (pos < 0)
			{
				return new WDChaineU("");
			}
			debut = pos + sep.length();
		}
		// A rank of 0 or below skips the loop and would otherwise return the first part, so it is
		// rejected here.
		if (rang < 1)
		{
			return new WDChaineU("");
		}
		int fin = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	/**
	 * Gauche: the first n characters (the whole text when it is shorter).
	 */
	public static WDObjet gauche(WDObjet chaine, int nb)
	{
		String s = chaine.getString();
		// Clamped both ways: a negative count gives "" instead of an exception, and a count past
		// the end gives the whole text.
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(nb, s.length()))));
	}

	/**
	 * Remplace: every occurrence of a string replaced by another (case sensitive).
	 */
	public static WDObjet remplace(WDObjet chaine, WDChaineU ancienne, WDChaineU nouvelle)
	{
		String s = ancienne.getString();
		// An empty search string is left alone because String.replace would insert the replacement
		// between every character.
		return new WDChaineU(s.isEmpty() ? chaine.getString() : chaine.getString().replace(s, nouvelle.getString()));
	}

	/**
	 * SansEspace: the text without the spaces, tabs and line breaks at its start and its end.
	 */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		String s = chaine.getString();
		int debut = 0, fin = s.length();
		// Only these four characters count as blanks; unlike String.trim, other control characters
		// are kept.
		while (debut < fin && " \t\r\n".indexOf(s.charAt(debut)) >= 0)
		{
			debut++;
		}
		while (fin > debut && " \t\r\n".indexOf(s.charAt(fin - 1)) >= 0)
		{
			fin--;
		}
		return new WDChaineU(s.substring(debut, fin));
	}

	/**
	 * Taille: the number of characters of the text.
	 */
	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}
}
