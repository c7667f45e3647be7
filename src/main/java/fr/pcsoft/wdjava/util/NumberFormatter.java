/*
 * Formats a double as plain decimal text, rounded half up to a given number of decimals, with
 * trailing zeros removed and zero always written as "0".
 */
package fr.pcsoft.wdjava.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers written as text for files: a dot as decimal separator, at most the given number of
 * decimals, no trailing zeros, no exponent.
 */
public final class NumberFormatter
{
	private NumberFormatter()
	{
	}

	public static String format(double valeur, int decimales)
	{
		// NaN and the infinities have no decimal form, so they are written as "0".
		if (Double.isNaN(valeur) || Double.isInfinite(valeur))
		{
			return "0";
		}
		// BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1. For example, 2.5 with
		// 3 decimals gives 2.500, which becomes 2.5. A negative decimales value rounds to tens or
		// higher: 1234 with -1 gives 1230.
		BigDecimal arrondi = BigDecimal.valueOf(valeur).setScale(decimales, RoundingMode.HALF_UP).stripTrailingZeros();
		// toPlainString avoids the exponent that stripTrailingZeros can produce (1200 becomes
		// 1.2E+3). The signum test turns -0.0004 at 2 decimals into "0".
		return arrondi.signum() == 0 ? "0" : arrondi.toPlainString();
	}
}
