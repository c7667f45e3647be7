/*
 * getLighter and getDarker both go through nuance and differ only in the sign of PAS (+20 or -20).
 * A colour with alpha 0 returns null before ColorUtils is reached.
 */
package fr.pcsoft.wdjava.ui.color;

/**
 * Lighter and darker shades of a colour, taken on its lightness (HSL) so that its hue stays.
 * A fully transparent colour has no shade (null).
 */
public final class ColorShades
{
	private static final int PAS = 20;

	private ColorShades()
	{
	}

	public static ColorProvider getLighter(int couleur)
	{
		return nuance(couleur, PAS);
	}

	public static ColorProvider getDarker(int couleur)
	{
		return nuance(couleur, -PAS);
	}

	private static ColorProvider nuance(int couleur, int delta)
	{
		if (ColorUtils.alpha(couleur) == 0)
		{
			return null;
		}
		return ColorUtils.cachedColor(ColorUtils.adjustHsl(couleur, 0, 0, delta));
	}
}
