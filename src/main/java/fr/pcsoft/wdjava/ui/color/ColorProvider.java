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
		Context context = AppContext.getInstance().getCurrentContext();
		if (context == null)
		{
			context = AppContext.getInstance().getContext();
		}
		int couleur = Color.BLACK;
		if (context != null)
		{
			TypedArray attributs = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
			couleur = attributs.getColor(0, Color.BLACK);
			attributs.recycle();
		}
		return ColorUtils.cachedColor(couleur);
	}
}
