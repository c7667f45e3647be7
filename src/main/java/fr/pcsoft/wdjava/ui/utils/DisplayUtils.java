/*
 * Converts sizes to pixels and holds fixed pixel measures for drawing. The constants are computed
 * once, when the class loads, from the system display metrics. convertToPixels and toPixels use
 * the UNIT_ constants, while the public dpToPixel takes Android TypedValue units and reads the
 * application's resources instead.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Screen measures of the runtime: sizes given in a unit (pixels, points, dp) turned into pixels
 * of this screen, and the line widths and tooltip measures the drawing helpers use.
 */
public final class DisplayUtils
{
	/** Units of the sizes (convertToPixels, toPixels). */
	public static final int UNIT_PIXEL = 0;
	public static final int UNIT_POINT = 1;
	public static final int UNIT_DP = 2;

	/** Line widths, in pixels. */
	public static final int LINE_WIDTH_THIN = Math.max(1, dpToPixel(0.5f));
	/**
	 * The max keeps lines visible on low-density screens: at density 0.75, 0.5 dp rounds to 0,
	 * which becomes 1.
	 */
	public static final int LINE_WIDTH_NORMAL = Math.max(1, dpToPixel(1));
	/**
	 * Thick lines are never thinner than 2 pixels, so they stay distinct from normal lines at
	 * density 1.
	 */
	public static final int LINE_WIDTH_THICK = Math.max(2, dpToPixel(2));
	/** Width of the lines of a chart (axes, grid), in pixels. */
	public static final float STROKE_WIDTH = Math.max(1, dpToPixel(1));

	/** Tooltip bubble and input picto measures, in pixels. */
	public static final int TOOLTIP_CORNER_RADIUS = dpToPixel(6);
	public static final int TOOLTIP_ARROW_HEIGHT = dpToPixel(8);
	public static final int TOOLTIP_ARROW_WIDTH = dpToPixel(12);
	public static final float TOOLTIP_BORDER_WIDTH = Math.max(1, dpToPixel(1));
	public static final int PICTO_MARGIN = dpToPixel(4);

	/** The spacing around a progress wheel shown while an image loads, in pixels. */
	public static final int defaultSpacing = dpToPixel(8);

	private DisplayUtils()
	{
	}

	/**
	 * The size in pixels of a value in a unit of android.util.TypedValue (COMPLEX_UNIT_DIP = 1...),
	 * rounded.
	 */
	public static int dpToPixel(float valeur, int unite)
	{
		// The unit here is a TypedValue constant, not UNIT_PIXEL, UNIT_POINT or UNIT_DP.
		DisplayMetrics metriques = AppContext.getInstance().getResources().getDisplayMetrics();
		return Math.round(TypedValue.applyDimension(unite, valeur, metriques));
	}

	private static DisplayMetrics ecran()
	{
		return Resources.getSystem().getDisplayMetrics();
	}

	private static int dpToPixel(float dp)
	{
		// For example, 6 dp at density 2 gives 12 pixels, and 0.5 dp at density 1 rounds to 1.
		return Math.round(dp * ecran().density);
	}

	/**
	 * A size in that unit as pixels (rounded).
	 */
	public static int convertToPixels(int valeur, int unite)
	{
		return Math.round(toPixels(valeur, unite));
	}

	/**
	 * A size in that unit as pixels.
	 */
	public static float toPixels(float valeur, int unite)
	{
		switch (unite)
		{
			case UNIT_POINT:
				// Points are 1/72 inch, so 12 points at 320 dpi give 53.33 pixels, which
				// convertToPixels rounds to 53.
				return valeur * ecran().densityDpi / 72f;
			case UNIT_DP:
				return valeur * ecran().density;
			// UNIT_PIXEL and any unknown unit return the value unchanged.
			default:
				return valeur;
		}
	}

	/**
	 * The screen's density in dots per inch (160 for a screen of 1 pixel per dp).
	 */
	public static int getDisplaySize()
	{
		return ecran().densityDpi;
	}

	/**
	 * The quotient of a measure, rounded to the nearest pixel.
	 */
	public static int divide(int valeur, int diviseur)
	{
		// Float division and then rounding, so 7/2 gives 4 and -7/2 gives -3. A zero divisor gives
		// Integer.MAX_VALUE or MIN_VALUE depending on the sign, and 0 for 0/0.
		return Math.round(valeur / (float) diviseur);
	}
}
