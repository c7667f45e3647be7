/*
 * Maps the checked state of an Android Switch to one of two string values: the on value when
 * checked, the off value when not. The change listener runs on every toggle, whether from code or
 * from the user. It always redraws the caption through afficherLibelle, but fires modification
 * only when events are enabled and no write from code is in progress. afficherLibelle takes the
 * caption, colour, font and background of the side now shown, so each setter that changes any of
 * these redraws at once.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A toggle switch field (INT_... "à bascule"): an Android Switch with an "on" option and an "off"
 * option, each with its caption and its value (setOptionOnOff); its value is the value of the
 * option shown. A toggle made by the user runs the modification event once
 * activerEcouteurModification was called; a change made from code does not. The caption of the
 * option shown takes that option's style: text colour, caption background colour and font.
 */
public class WDInterrupteurABascule extends WDChampStandard
{
	/**
	 * Until setOptionOnOff is called the values are "1" and "0" and both captions are empty.
	 */
	private String m_libelleOn = "", m_valeurOn = "1", m_libelleOff = "", m_valeurOff = "0";
	private boolean m_ecouteModification;
	/**
	 * True only while setValeurChamp writes, so the listener does not treat that write as a change
	 * by the user.
	 */
	private boolean m_ecrireEnCours;
	/**
	 * -1 means that no colour was given; afficherLibelle applies no background for it.
	 */
	private int m_couleurOn = -1, m_couleurFondOn = -1, m_couleurOff = -1, m_couleurFondOff = -1;
	private WDPolice m_policeOn, m_policeOff;

	@Override
	protected View creerVue(Context context)
	{
		Switch bascule = new Switch(context);
		bascule.setOnCheckedChangeListener((bouton, coche) ->
		{
			// The caption is redrawn on every change, including those made from code.
			afficherLibelle();
			if (!m_ecrireEnCours && m_ecouteModification)
			{
				executerEvenement(this::modification);
			}
		});
		return bascule;
	}

	public Switch getSwitch()
	{
		return (Switch) getVue();
	}

	private void afficherLibelle()
	{
		boolean on = getSwitch().isChecked();
		appliquerStyleTexte(getSwitch(), on ? m_couleurOn : m_couleurOff, on ? m_policeOn : m_policeOff);
		SpannableString libelle = new SpannableString(on ? m_libelleOn : m_libelleOff);
		int fond = on ? m_couleurFondOn : m_couleurFondOff;
		// Only values from 0 to 0xFFFFFF give a background span: 0xFF0000 is applied, while -1 or
		// any value with higher bits is skipped.
		if (fond >= 0 && fond <= 0xFFFFFF)
		{
			// The span covers the whole caption, and the colour goes through couleurAndroid.
			libelle.setSpan(new BackgroundColorSpan(couleurAndroid(fond)), 0, libelle.length(), 0);
		}
		getSwitch().setText(libelle);
	}

	/**
	 * Caption and value of the "on" option, then of the "off" option.
	 */
	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff)
	{
		m_libelleOn = libelleOn;
		m_valeurOn = valeurOn;
		m_libelleOff = libelleOff;
		m_valeurOff = valeurOff;
		// Also handed to the Switch as its own on and off texts.
		getSwitch().setTextOn(libelleOn);
		getSwitch().setTextOff(libelleOff);
		afficherLibelle();
	}

	public void activerEcouteurModification()
	{
		m_ecouteModification = true;
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		// Always a string: the value of the side now shown.
		return new WDChaineU(getSwitch().isChecked() ? m_valeurOn : m_valeurOff);
	}

	/**
	 * Shows the option of that value.
	 */
	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_ecrireEnCours = true;
		try
		{
			String v = valeur == null ? "" : valeur.getString();
			// Only an exact match with the on value checks the switch; anything else, including
			// null or an unknown value, shows off. With the defaults, "1" gives on and "2" gives
			// off.
			getSwitch().setChecked(v.equals(m_valeurOn));
			// Redrawn explicitly because setChecked does not call the listener when the state does
			// not change.
			afficherLibelle();
		}
		finally
		{
			m_ecrireEnCours = false;
		}
	}

	@Override
	public void setValeurInitiale(String valeur)
	{
		// Goes through setValeurChamp, so the initial value never raises the modification event.
		setValeurChamp(new WDChaineU(valeur));
	}

	public void setModeAffichage(int mode, int position, boolean b)
	{
	}

	/**
	 * Text colour, caption background colour and font of the "on" option's caption.
	 */
	public void setStyleLibelleOn(int couleur, int couleurFond, WDPolice police)
	{
		m_couleurOn = couleur;
		m_couleurFondOn = couleurFond;
		m_policeOn = police;
		// Applies at once when the on side is shown; otherwise the style is only stored until the
		// switch turns on.
		afficherLibelle();
	}

	/**
	 * Text colour, caption background colour and font of the "off" option's caption.
	 */
	public void setStyleLibelleOff(int couleur, int couleurFond, WDPolice police)
	{
		m_couleurOff = couleur;
		m_couleurFondOff = couleurFond;
		m_policeOff = police;
		// Applies at once when the off side is shown; otherwise the style is only stored until the
		// switch turns off.
		afficherLibelle();
	}

	public void setStyleGlissiere(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String imageOn, WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int x, int y, int largeur, int hauteur, int marge)
	{
	}

	public void setStyleCurseur(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String imageOn, WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int largeur, int hauteur, int marge)
	{
	}
}
