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
	 * True for a finite number (neither infinite nor NaN).
	 */
	public static boolean isValid(double valeur)
	{
		return !Double.isNaN(valeur) && !Double.isInfinite(valeur);
	}
}
