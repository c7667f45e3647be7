/*
 * Maps the field's value onto its label text through getLibelle and setLibelle, with an option to
 * blank numeric zeros. setStyleLibelle applies colour and font through appliquerStyleTexte. It
 * sets a background only for a colour in 0..0xFFFFFF. The bound file and item are only stored here
 * and read back through the getters.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A label field (LIB_...): a TextView whose value is its text, font markup (gPolice, gStylo...)
 * shown as styled text; it can be justified, and bound to a file item in a looper.
 */
public class WDLibelle extends WDChampStandard
{
	private String m_fichierLie = "";
	private String m_rubriqueLiee = "";
	private boolean m_miseABlancSiZero;

	@Override
	protected View creerVue(Context context)
	{
		return new TextView(context);
	}

	public TextView getTextView()
	{
		return (TextView) getVue();
	}

	/**
	 * A label's value is its text.
	 */
	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDChaineU(getLibelle());
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// A null value empties the label instead of failing.
		String texte = valeur == null ? "" : valeur.getString();
		// With the blank-if-zero option on, a value that isNumerique accepts and whose getDouble
		// is 0 shows as an empty label.
		if (m_miseABlancSiZero && valeur != null && valeur.isNumerique() && valeur.getDouble() == 0)
		{
			texte = "";
		}
		setLibelle(texte);
	}

	/**
	 * Text colour, background colour (-1: none) and font.
	 */
	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int options, int couleurOmbre, int couleurSurvol, int effets)
	{
		appliquerStyleTexte(getTextView(), couleur, police);
		// -1, or any value above 0xFFFFFF, leaves the current background untouched.
		if (couleurFond >= 0 && couleurFond <= 0xFFFFFF)
		{
			getVue().setBackgroundColor(couleurAndroid(couleurFond));
		}
	}

	/**
	 * A non-zero ellipsis mode cuts the text that does not fit with "...".
	 */
	public void setEllipse(int ellipse)
	{
		// Every non-zero mode gives the same ellipsis at the end.
		getTextView().setEllipsize(ellipse != 0 ? TextUtils.TruncateAt.END : null);
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
		m_miseABlancSiZero = miseABlanc;
	}

	/**
	 * The file item whose value this label shows (in a looper row).
	 */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_fichierLie = fichier;
		m_rubriqueLiee = rubrique;
	}

	public String getRubriqueLiee()
	{
		return m_rubriqueLiee;
	}

	public String getFichierLie()
	{
		return m_fichierLie;
	}
}
