/*
 * Static helpers that round doubles and check that they are finite.
 */
package fr.pcsoft.wdjava.math;

/**
 * Number helpers of the math functions.
 */
public final class NumericUtils
{
	private NumericUtils()
	{
	}

	/**
	 * The multiple of the step nearest to the value (the value when the step is 0).
	 */
	public static double roundToMultiple(double valeur, double pas)
	{
		// For example, 7.3 with step 2 gives round(3.65) = 4, times 2 = 8.
		return pas == 0 ? valeur : Math.round(valeur / pas) * pas;
	}

	/**
	 * True for a finite number (neither infinite nor NaN).
	 */
	public static boolean isValid(double valeur)
	{
		return !Double.isNaN(valeur) && !Double.isInfinite(valeur);
	}

	/**
	 * The value rounded half up to the given number of decimals.
	 */
	public static double round(double valeur, int decimales)
	{
		// BigDecimal.valueOf uses the double's shortest text, so 2.675 rounded to 2 decimals gives
		// 2.68. NaN and infinities are returned unchanged.
		return isValid(valeur) ? java.math.BigDecimal.valueOf(valeur).setScale(decimales, java.math.RoundingMode.HALF_UP).doubleValue() : valeur;
	}
}
