package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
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
 * activerEcouteurModification was called; a change made from code does not.
 */
public class WDInterrupteurABascule extends WDChampStandard
{
	private String m_libelleOn = "", m_valeurOn = "1", m_libelleOff = "", m_valeurOff = "0";
	private boolean m_ecouteModification;
	private boolean m_ecrireEnCours;

	@Override
	protected View creerVue(Context context)
	{
		Switch bascule = new Switch(context);
		bascule.setOnCheckedChangeListener((bouton, coche) ->
		{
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
		getSwitch().setText(getSwitch().isChecked() ? m_libelleOn : m_libelleOff);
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
			getSwitch().setChecked(v.equals(m_valeurOn));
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
		setValeurChamp(new WDChaineU(valeur));
	}

	public void setModeAffichage(int mode, int position, boolean b)
	{
	}

	public void setStyleLibelleOn(int couleur, int couleurFond, WDPolice police)
	{
		appliquerStyleTexte(getSwitch(), couleur, police);
	}

	public void setStyleLibelleOff(int couleur, int couleurFond, WDPolice police)
	{
	}

	public void setStyleGlissiere(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String imageOn, WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int x, int y, int largeur, int hauteur, int marge)
	{
	}

	public void setStyleCurseur(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String imageOn, WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int largeur, int hauteur, int marge)
	{
	}
}
