package fr.pcsoft.wdjava.ui.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Sizes on the screen.
 */
public final class DisplayUtils
{
	private DisplayUtils()
	{
	}

	/**
	 * The size in pixels of a value in a unit of android.util.TypedValue (COMPLEX_UNIT_DIP = 1...),
	 * rounded.
	 */
	public static int dpToPixel(float valeur, int unite)
	{
		DisplayMetrics metriques = AppContext.getInstance().getResources().getDisplayMetrics();
		return Math.round(TypedValue.applyDimension(unite, valeur, metriques));
	}
}
