/*
 * Builds and reads inline font markers. balise writes one marker, sansBalise strips every complete
 * marker, and versTexteAndroid walks the text one marker at a time. It appends each plain piece to
 * a SpannableStringBuilder and spans that piece with the attributes in force before it. Each
 * attribute keeps its value until a later marker of the same kind replaces it.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * Font markup inside a text (gPolice, gPoliceGras, gPoliceItalique, gPoliceTaille, gStylo): each
 * function gives a marker that changes the font from there to the end of the text (or to the next
 * marker of the same kind); a label turns the marked text into styled Android text.
 * A marker is {@code DEBUT kind value FIN}, with characters of Unicode's private use area.
 */
public final class WDTexteBalise
{
	private static final char DEBUT = '\uE000';
	private static final char FIN = '\uE001';

	public static final char POLICE = 'P';
	public static final char GRAS = 'G';
	public static final char ITALIQUE = 'I';
	public static final char TAILLE = 'T';
	public static final char STYLO = 'S';

	private WDTexteBalise()
	{
	}

	/**
	 * The marker that sets one font attribute.
	 */
	public static String balise(char type, String valeur)
	{
		return DEBUT + String.valueOf(type) + valeur + FIN;
	}

	/**
	 * The text without its markers.
	 */
	public static String sansBalise(String texte)
	{
		// The pattern is DEBUT, any characters but FIN, then FIN; a DEBUT with no FIN after it
		// stays in the text.
		return texte == null ? "" : texte.replaceAll(DEBUT + "[^" + FIN + "]*" + FIN, "");
	}

	/**
	 * The text with its markers turned into spans (plain text when it has none).
	 */
	public static CharSequence versTexteAndroid(String texte)
	{
		// Text without DEBUT is returned unchanged, with no builder created.
		if (texte == null || texte.indexOf(DEBUT) < 0)
		{
			return texte == null ? "" : texte;
		}
		SpannableStringBuilder sb = new SpannableStringBuilder();
		String police = null, gras = null, italique = null, taille = null, stylo = null;
		int debutSegment = 0;
		int i = 0;
		// The test is <= so that a marker ending the text still gets one last pass; that pass
		// appends nothing and stops.
		while (i <= texte.length())
		{
			int d = texte.indexOf(DEBUT, i);
			int f = d < 0 ? -1 : texte.indexOf(FIN, d);
			// A DEBUT with no following FIN ends the parse: everything from i, that DEBUT
			// included, is appended as plain text.
			int finTexte = d < 0 || f < 0 ? texte.length() : d;
			sb.append(texte, i, finTexte);
			if (d < 0 || f < 0)
			{
				appliquer(sb, debutSegment, sb.length(), police, gras, italique, taille, stylo);
				break;
			}
			// Spans the segment read so far with the attributes in force before this marker; the
			// next segment then starts at the builder's current end.
			appliquer(sb, debutSegment, sb.length(), police, gras, italique, taille, stylo);
			debutSegment = sb.length();
			// The value is what follows the kind character. For example, DEBUT 'T' "12" FIN sets
			// taille to "12"; an unknown kind is skipped.
			String valeur = texte.substring(d + 2, f);
			switch (texte.charAt(d + 1))
			{
				case POLICE: police = valeur; break;
				case GRAS: gras = valeur; break;
				case ITALIQUE: italique = valeur; break;
				case TAILLE: taille = valeur; break;
				case STYLO: stylo = valeur; break;
				default: break;
			}
			i = f + 1;
		}
		return sb;
	}

	private static void appliquer(SpannableStringBuilder sb, int debut, int fin, String police, String gras, String italique, String taille, String stylo)
	{
		// An empty segment, such as the one between two adjacent markers, gets no span.
		if (fin <= debut)
		{
			return;
		}
		int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
		if (police != null && !police.isEmpty())
		{
			Typeface perso = fr.pcsoft.wdjava.core.application.WDProjet.getPolicePerso(police);
			sb.setSpan(perso != null ? new TypefaceSpan(perso) : new TypefaceSpan(police), debut, fin, flags);
		}
		// Bold and italic apply only when their value is "1"; any other value leaves the segment
		// regular, which is how a later marker turns them off.
		int style = ("1".equals(gras) ? Typeface.BOLD : 0) | ("1".equals(italique) ? Typeface.ITALIC : 0);
		if (style != 0)
		{
			sb.setSpan(new StyleSpan(style), debut, fin, flags);
		}
		if (taille != null)
		{
			// The size is in points and goes through versPixelsTexte, then is rounded; a value
			// that is not a number makes parseDouble throw NumberFormatException.
			sb.setSpan(new AbsoluteSizeSpan(Math.round(WDPolice.versPixelsTexte(Double.parseDouble(taille)))), debut, fin, flags);
		}
		if (stylo != null)
		{
			// The pen value is read as an integer WL colour; a value that is not an integer makes
			// parseInt throw.
			sb.setSpan(new ForegroundColorSpan(WDChamp.couleurAndroid(Integer.parseInt(stylo))), debut, fin, flags);
		}
	}
}
