/*
 * Gathers unrelated WL functions over Android views. The hourglass is one static ProgressBar that
 * sablier adds to the content view of the activity in front, replacing it on each call. The
 * gPolice and gStylo functions only return WDTexteBalise markers as text. EnumèreChamp walks a
 * window's fields through the view hierarchy. TexteLargeur and TexteHauteur measure text without
 * markers using the field's paint and convert pixels to reference units.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDTexteBalise;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Miscellaneous WL functions: the hourglass, the font markup of texts (gPolice...), the focus, the
 * enumeration of fields and the size of a text.
 */
public class WDAPIDivers
{
	/**
	 * The hourglass currently attached, or null; sablier always removes it before adding a new
	 * one, so at most one is shown.
	 */
	private static ProgressBar ms_sablier;

	/**
	 * Shows the hourglass (a spinning wheel over the window in front).
	 */
	public static void sablier()
	{
		sablier(1);
	}

	/**
	 * Shows the hourglass (non-zero, except 65535 which restores the cursor) or hides it (0).
	 */
	public static void sablier(int affiche)
	{
		// Both 0 and 65535 hide the wheel; any other value shows it.
		boolean visible = affiche != 0 && affiche != 65535;
		if (ms_sablier != null)
		{
			// getParent is null once the view is detached, so removeView is only called while it
			// is still attached.
			ViewGroup parent = (ViewGroup) ms_sablier.getParent();
			if (parent != null)
			{
				parent.removeView(ms_sablier);
			}
			ms_sablier = null;
		}
		Activity activite = AppContext.getInstance().getActiviteCourante();
		// With no activity in front nothing is shown, and isSablierAffiche then reports false.
		if (visible && activite != null)
		{
			ms_sablier = new ProgressBar(activite);
			ms_sablier.setIndeterminate(true);
			((ViewGroup) activite.findViewById(android.R.id.content)).addView(ms_sablier, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}

	/**
	 * True while the hourglass shows.
	 */
	public static boolean isSablierAffiche()
	{
		return ms_sablier != null;
	}

	public static WDObjet gPolice(String nomPolice)
	{
		return new WDChaineU(WDTexteBalise.balise(WDTexteBalise.POLICE, nomPolice));
	}

	public static WDObjet gPoliceGras(boolean gras)
	{
		// Bold is encoded as "1" or "0" in the marker value, and italic likewise.
		return new WDChaineU(WDTexteBalise.balise(WDTexteBalise.GRAS, gras ? "1" : "0"));
	}

	public static WDObjet gPoliceItalique()
	{
		return gPoliceItalique(true);
	}

	public static WDObjet gPoliceItalique(boolean italique)
	{
		return new WDChaineU(WDTexteBalise.balise(WDTexteBalise.ITALIQUE, italique ? "1" : "0"));
	}

	/**
	 * The size in points of the text that follows.
	 */
	public static WDObjet gPoliceTaille(double taille)
	{
		// String.valueOf(double) writes 12 as "12.0", with a dot whatever the locale.
		return new WDChaineU(WDTexteBalise.balise(WDTexteBalise.TAILLE, String.valueOf(taille)));
	}

	/**
	 * The colour (WL colour) of the text that follows.
	 */
	public static WDObjet gStylo(int couleur)
	{
		return new WDChaineU(WDTexteBalise.balise(WDTexteBalise.STYLO, String.valueOf(couleur)));
	}

	/**
	 * Gives the focus to a field.
	 */
	public static void ecranPremier(WDChamp champ)
	{
		View vue = champ.getVue();
		// Both focusable flags are set first because requestFocus does nothing on a view that
		// cannot take focus in the current mode.
		vue.setFocusable(true);
		vue.setFocusableInTouchMode(true);
		vue.requestFocus();
	}

	/**
	 * The complete name of the n-th field (from 1) of a window, or of a field's children; "" past the
	 * last one.
	 */
	public static WDObjet enumereChamp(WDObjet nomParent, int numero)
	{
		String nom = nomParent.getString();
		// The name is first looked up as a window; only when no window has it is it taken as a
		// field, whose parent window then supplies the field list.
		WDFenetre fenetre = WDProjet.getInstance() != null ? WDProjet.getInstance().getFenetre(nom) : null;
		WDChamp parent = null;
		if (fenetre == null)
		{
			parent = WDFenetre.rechercherChamp(nom);
			if (parent == null)
			{
				throw new WDErreurExecution("Le champ " + nom + " n'existe pas");
			}
			fenetre = parent.getFenetreParente();
		}
		List<WDChamp> enfants = new ArrayList<>();
		for (WDChamp champ : fenetre.getChamps())
		{
			// For a window, the children are the fields whose view sits directly in its container.
			// For a field, they are all fields whose view lies anywhere below its view, so
			// grandchildren count too. The order follows getChamps.
			if (parent == null ? champ.getVue().getParent() == fenetre.getConteneur() : champ != parent && estDans(champ.getVue(), parent.getVue()))
			{
				enfants.add(champ);
			}
		}
		// Out-of-range numbers, 0 and negatives included, give "" rather than an error.
		return new WDChaineU(numero >= 1 && numero <= enfants.size() ? enfants.get(numero - 1).getNomComplet() : "");
	}

	private static boolean estDans(View vue, View parent)
	{
		// Walks up through the ancestors until getParent yields something that is not a View, such
		// as null at the top.
		for (Object v = vue.getParent(); v instanceof View; v = ((View) v).getParent())
		{
			if (v == parent)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The width (reference pixels) of a text written with a field's font, on one line.
	 */
	public static WDObjet texteLargeur(WDChamp champ, String texte, int options)
	{
		float largeur = 0;
		TextPaint paint = getPaint(champ);
		// Markers are removed so they add no width; each line is measured on its own and the
		// widest one wins, and the limit -1 keeps empty trailing lines.
		for (String ligne : WDTexteBalise.sansBalise(texte).split("\r?\n", -1))
		{
			largeur = Math.max(largeur, paint.measureText(ligne));
		}
		// ceil rounds a partial pixel up before the conversion to reference pixels.
		return new WDEntier4(WDChamp.versReference((int) Math.ceil(largeur)));
	}

	/**
	 * The height (reference pixels) of a text written with a field's font in the field's width.
	 */
	public static WDObjet texteHauteur(WDChamp champ, String texte, int options)
	{
		// The field width is converted to device pixels for StaticLayout and kept at 1 or more, so
		// a zero or negative width never reaches the builder.
		int largeur = Math.max(1, WDChamp.versPixels(champ.getLargeur()));
		String s = WDTexteBalise.sansBalise(texte);
		StaticLayout layout = StaticLayout.Builder.obtain(s, 0, s.length(), getPaint(champ), largeur).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
		return new WDEntier4(WDChamp.versReference(layout.getHeight()));
	}

	private static TextPaint getPaint(WDChamp champ)
	{
		View vue = champ.getVue();
		// The TextView's paint is copied so that measuring cannot change the field's own paint;
		// any other view gets a default TextPaint.
		return vue instanceof TextView ? new TextPaint(((TextView) vue).getPaint()) : new TextPaint();
	}
}
