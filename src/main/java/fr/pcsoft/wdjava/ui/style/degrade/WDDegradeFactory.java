/*
 * Builds a linear GradientDrawable from WL colours and an angle. Each colour is converted to an
 * Android colour, and the angle is mapped onto one of the eight 45-degree orientations
 * GradientDrawable supports.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Makes the gradients of the generated styles: a linear GradientDrawable of the given colours.
 */
public class WDDegradeFactory
{
	/**
	 * Colours (WL BGR), angle in degrees (0 = left to right, 90 = bottom to top); the positions of
	 * the intermediate colours are not used by GradientDrawable (evenly spread).
	 */
	public static GradientDrawable creerDegrade_GEN(int[] couleurs, int angle, int[] positions)
	{
		int[] couleursAndroid = new int[couleurs.length];
		for (int i = 0; i < couleurs.length; i++)
		{
			// WDChamp.couleurAndroid converts each colour, keeping the order in which the stops
			// were given.
			couleursAndroid[i] = WDChamp.couleurAndroid(couleurs[i]);
		}
		GradientDrawable.Orientation orientation;
		// Java's % keeps the sign of the dividend, so the modulo is applied twice to bring
		// negative angles into 0..359 before dividing into 45-degree sectors, rounding down. For
		// example, -90 gives -90, then 270, then sector 6, which is TOP_BOTTOM; 100 gives sector
		// 2, which is BOTTOM_TOP.
		switch (((angle % 360) + 360) % 360 / 45)
		{
			case 1: orientation = GradientDrawable.Orientation.BL_TR; break;
			case 2: orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
			case 3: orientation = GradientDrawable.Orientation.BR_TL; break;
			case 4: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
			case 5: orientation = GradientDrawable.Orientation.TR_BL; break;
			case 6: orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
			case 7: orientation = GradientDrawable.Orientation.TL_BR; break;
			// Sector 0 (0 to 44 degrees) falls here, left to right.
			default: orientation = GradientDrawable.Orientation.LEFT_RIGHT;
		}
		return new GradientDrawable(orientation, couleursAndroid);
	}
}
