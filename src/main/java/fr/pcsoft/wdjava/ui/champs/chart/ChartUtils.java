/*
 * Static helpers for chart drawing: two text heights read from a Paint's metrics, and linear
 * interpolation.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

import android.graphics.Paint;

/**
 * Measures and arithmetic of the chart drawing.
 */
public final class ChartUtils
{
	private ChartUtils()
	{
	}

	/**
	 * The height of a line of text of the paint (ascent and descent).
	 */
	public static int getFontHeight(Paint paint)
	{
		Paint.FontMetricsInt mesures = paint.getFontMetricsInt();
		// ascent is negative, so the difference is the full line height without leading.
		return mesures.descent - mesures.ascent;
	}

	/**
	 * The height of the capital letters of the paint.
	 */
	public static int getTextHeight(Paint paint)
	{
		return Math.round(-paint.ascent());
	}

	/**
	 * The value at that fraction (0 to 1) of the way from a to b.
	 */
	public static double interpolate(double a, double b, float fraction)
	{
		// For example, a 10, b 20 and fraction 0.25 give 12.5; a fraction outside 0 to 1
		// extrapolates.
		return a + (b - a) * fraction;
	}
}
