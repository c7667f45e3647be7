/*
 * Builds and reads the text markers made by WDTexteBalise, and packs colours. gLien wraps a value
 * in a marker of kind LIEN, and getLien finds that value again in a row's text. RVB packs the
 * colour components into the WL integer layout.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDTexteBalise;

/**
 * WL drawing functions the app uses: gLien (a value hidden in a row of a list, its stored value)
 * and RVB (a colour).
 */
public final class WDAPIDessin
{
	/** Kind of the marker that gLien adds to a text. */
	public static final char LIEN = 'L';

	private WDAPIDessin()
	{
	}

	/**
	 * gLien: a marker holding a value; added to a row of a list or combo, it becomes the row's
	 * stored value and is not shown.
	 */
	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(WDTexteBalise.balise(LIEN, valeur));
	}

	/**
	 * The value of the gLien marker of a text, or null when it has none.
	 */
	public static String getLien(String texte)
	{
		// The marker's opening and terminator are taken from an empty marker, its last character
		// as the terminator and the rest as the opening, so parsing follows WDTexteBalise's
		// format.
		String vide = WDTexteBalise.balise(LIEN, "");
		String debut = vide.substring(0, vide.length() - 1);
		char fin = vide.charAt(vide.length() - 1);
		int i = texte == null ? -1 : texte.indexOf(debut);
		if (i < 0)
		{
			return null;
		}
		int f = texte.indexOf(fin, i + debut.length());
		return f < 0 ? null : texte.substring(i + debut.length(), f);
	}

	/**
	 * RVB: a WL colour (0xBBGGRR).
	 */
	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		// Each component is masked to 0-255; RVB(255, 128, 0) gives 0x0080FF.
		return new WDEntier4((rouge & 0xFF) | (vert & 0xFF) << 8 | (bleu & 0xFF) << 16);
	}
}
