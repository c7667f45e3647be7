/*
 * Translates a C-like format into a java.util.Formatter pattern and applies it to the value as a
 * BigDecimal or BigInteger.
 */
package fr.pcsoft.wdjava.api;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL number functions: NumériqueVersChaîne with a C-like format.
 */
public class WDAPINum
{
	/** [flags][width][.precision]type, as in "2.1f" or "05d". */
	private static final Pattern FORMAT = Pattern.compile("([-+ 0,#]*)(\\d*)(\\.\\d+)?([dxXofeE])");

	/**
	 * NumériqueVersChaîne: the number written with a C-like format (d, x, X, o for whole numbers;
	 * f, e, E with the decimals given after the point, rounded half up), the point as decimal
	 * separator. "2.1f" writes 1 as "1.0" and 1.25 as "1.3".
	 */
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format)
	{
		Matcher m = FORMAT.matcher(format.trim());
		if (!m.matches())
		{
			throw new WDErreurExecution("Format de NumériqueVersChaîne non reconnu : " + format);
		}
		// d, x, X and o are the whole-number types; the others keep decimals.
		boolean entier = "dxXo".indexOf(m.group(4).charAt(0)) >= 0;
		// A precision is dropped for whole-number types, because Formatter rejects one on d, x and
		// o. So "5.2d" becomes "%5d", while "2.1f" becomes "%2.1f".
		String formatJava = "%" + m.group(1) + m.group(2) + (entier || m.group(3) == null ? "" : m.group(3)) + m.group(4);
		// Whole types get the integer part as a BigInteger, and toBigInteger truncates: 3.9 with
		// "d" writes 3. The others keep the BigDecimal, so no double rounding is added.
		Object nombre = entier ? (Object) valeur.getBigDecimal().toBigInteger() : valeur.getBigDecimal();
		// Locale.ROOT keeps the point as separator and plain digits, whatever the device's
		// language.
		return new WDChaineU(String.format(Locale.ROOT, formatJava, nombre));
	}
}
