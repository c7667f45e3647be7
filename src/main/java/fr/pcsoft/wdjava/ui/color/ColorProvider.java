/*
 * Wraps an ARGB int and supplies colours taken from the theme. fromValue sorts WL colour values:
 * plain 0..0xFFFFFF values give null for the caller to convert, and anything else maps to a
 * transparent colour. Theme colours come from the current activity's context, else the
 * application's context, and fall back to a fixed default when neither is available.
 */
package fr.pcsoft.wdjava.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A colour ready for Android (ARGB). The WL colours that are not plain 0xBBGGRR values (-1 and
 * the special values outside 0..0xFFFFFF) have one of their own: transparent.
 */
public class ColorProvider
{
	private final int m_couleur;

	public ColorProvider(int couleurArgb)
	{
		m_couleur = couleurArgb;
	}

	/**
	 * The ARGB colour.
	 */
	public int getColor()
	{
		return m_couleur;
	}

	/**
	 * The colour of a special WL colour value, or null for a plain 0xBBGGRR colour (which the
	 * caller converts itself).
	 */
	public static ColorProvider fromValue(int couleurWL)
	{
		// Every negative value, -1 included, and every value above 0xFFFFFF goes on to the
		// transparent branch.
		if (couleurWL >= 0 && couleurWL <= 0xFFFFFF)
		{
			return null;
		}
		return ColorUtils.cachedColor(Color.TRANSPARENT);
	}

	/**
	 * The text colour of the current theme (of the activity in front, else of the application).
	 */
	public static ColorProvider getCurrent()
	{
		return ColorUtils.cachedColor(couleurDuTheme(android.R.attr.textColorPrimary, Color.BLACK));
	}

	/**
	 * The background colour of the current theme, white when it gives none (the ground of an image
	 * printed without transparency).
	 */
	public static int getDefaultBackgroundColor()
	{
		return couleurDuTheme(android.R.attr.colorBackground, Color.WHITE);
	}

	private static int couleurDuTheme(int attribut, int defaut)
	{
		Context context = AppContext.getInstance().getCurrentContext();
		if (context == null)
		{
			context = AppContext.getInstance().getContext();
		}
		int couleur = defaut;
		if (context != null)
		{
			// Resolves the one attribute from the context's theme; getColor gives the default when
			// the theme does not set it, and after recycle the array must not be read again.
			TypedArray attributs = context.obtainStyledAttributes(new int[] {attribut});
			couleur = attributs.getColor(0, defaut);
			attributs.recycle();
		}
		return couleur;
	}
}
