/*
 * Holds a fixed font description and applies it either to a TextView (appliquer) or to a Paint
 * (applyTo). Both use the project's custom typeface when WDProjet returns one for the name, and
 * otherwise a system family. A size passes through getTaillePoints and then versPixelsTexte, which
 * scale by a 160 dpi reference and WDChamp's scale; versPoints turns pixels back into points,
 * rounded to a tenth.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.font.FontDescriptor;

/**
 * A font given by the generated styles (creerPolice_GEN): name, size and style, applied to a
 * TextView. A size below 0 is in points, above 0 in reference pixels.
 */
public class WDPolice implements FontDescriptor
{
	public static final int GRAS = 1;
	public static final int ITALIQUE = 2;
	public static final int SOULIGNE = 4;

	private static final double DPI_REFERENCE = 160;

	private final String m_nom;
	private final double m_taille;
	private final int m_style;

	public WDPolice(String nom, double taille, int style)
	{
		m_nom = nom;
		m_taille = taille;
		m_style = style;
	}

	public String getNom()
	{
		return m_nom;
	}

	/**
	 * The size in points.
	 */
	public double getTaillePoints()
	{
		// For example, -8 gives 8 points, and 16 reference pixels give 16 * 72 / 160 = 7.2 points.
		return m_taille < 0 ? -m_taille : m_taille * 72 / DPI_REFERENCE;
	}

	public int getStyle()
	{
		return m_style;
	}

	/**
	 * Sets the typeface, the size and the underline of a TextView.
	 */
	public void appliquer(TextView vue)
	{
		int style = ((m_style & GRAS) != 0 ? Typeface.BOLD : 0) | ((m_style & ITALIQUE) != 0 ? Typeface.ITALIC : 0);
		Typeface perso = fr.pcsoft.wdjava.core.application.WDProjet.getPolicePerso(m_nom);
		// A null or empty name asks Typeface.create for the default family. Passing the style
		// again to setTypeface lets Android fake bold or italic when the typeface lacks them.
		vue.setTypeface(perso != null ? perso : Typeface.create(m_nom == null || m_nom.isEmpty() ? null : m_nom, style), style);
		vue.setTextSize(TypedValue.COMPLEX_UNIT_PX, versPixelsTexte(getTaillePoints()));
		int flags = vue.getPaintFlags();
		// The underline flag is both set and cleared, so applying a font without SOULIGNE removes
		// an underline left by an earlier font.
		vue.setPaintFlags((m_style & SOULIGNE) != 0 ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * Sets the typeface, the size and the underline of a Paint that draws text.
	 */
	@Override
	public void applyTo(Paint paint)
	{
		int style = ((m_style & GRAS) != 0 ? Typeface.BOLD : 0) | ((m_style & ITALIQUE) != 0 ? Typeface.ITALIC : 0);
		Typeface perso = fr.pcsoft.wdjava.core.application.WDProjet.getPolicePerso(m_nom);
		paint.setTypeface(perso != null ? perso : Typeface.create(m_nom == null || m_nom.isEmpty() ? null : m_nom, style));
		paint.setTextSize(versPixelsTexte(getTaillePoints()));
		paint.setUnderlineText((m_style & SOULIGNE) != 0);
	}

	/**
	 * Points of the reference screen to real pixels.
	 */
	public static float versPixelsTexte(double points)
	{
		// For example, 7.2 points at scale 1 give 7.2 * 160 / 72 = 16 pixels.
		return (float) (points * DPI_REFERENCE / 72 * WDChamp.getEchelle());
	}

	/**
	 * Real pixels of a text size to points of the reference screen.
	 */
	public static double versPoints(float pixels)
	{
		// For example, 16 pixels at scale 2 give 8, then 8 * 72 / 160 = 3.6, and 36 / 10.0 = 3.6
		// points.
		return Math.round(pixels / WDChamp.getEchelle() * 72 / DPI_REFERENCE * 10) / 10.0;
	}

	/**
	 * Shows a text that may hold font markup (gPolice, gStylo...) on a TextView.
	 */
	public static void appliquerTexte(TextView vue, String texte)
	{
		vue.setText(WDTexteBalise.versTexteAndroid(texte));
	}
}
