/*
 * Converts millimetres to PDF points, at 72 points per inch of 25.4 mm.
 */
package fr.pcsoft.wdjava.print;

/**
 * Conversion of printed lengths: millimetres to PDF points (1/72 inch).
 */
public final class PrintUnits
{
	private static final double MM_PAR_POUCE = 25.4;
	private static final double POINTS_PAR_POUCE = 72;

	private PrintUnits()
	{
	}

	public static double toPdfUnits(double millimetres)
	{
		// For example, A4's 210 mm gives about 595.28 points and its 297 mm about 841.89 points.
		return millimetres * POINTS_PAR_POUCE / MM_PAR_POUCE;
	}
}
