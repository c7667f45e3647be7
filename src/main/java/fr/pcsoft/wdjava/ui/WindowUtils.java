/*
 * Compares the theme's action bar height with the 56 dp constant, with both converted to pixels
 * for the current context.
 */
package fr.pcsoft.wdjava.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Measures of the windows of the application.
 */
public final class WindowUtils
{
	/** Height of the standard (Material) action bar, in dp. */
	private static final int HAUTEUR_ACTION_BAR_STANDARD = 56;

	private WindowUtils()
	{
	}

	/**
	 * Whether the action bar height of the theme in use is the standard one (true when the theme
	 * gives none).
	 */
	public static boolean isStandardActionBarHeight()
	{
		Context context = AppContext.getInstance().getCurrentContext();
		TypedValue valeur = new TypedValue();
		// With no current context, or a theme that does not define actionBarSize, the height
		// counts as standard.
		if (context == null || !context.getTheme().resolveAttribute(android.R.attr.actionBarSize, valeur, true))
		{
			return true;
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Both sides are in pixels: at density 2.0 the standard is 112 px, so a theme giving 112
		// px matches and one giving 96 px does not.
		return TypedValue.complexToDimensionPixelSize(valeur.data, metrics) == Math.round(HAUTEUR_ACTION_BAR_STANDARD * metrics.density);
	}
}
