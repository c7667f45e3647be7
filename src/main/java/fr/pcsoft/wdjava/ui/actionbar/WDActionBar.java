/*
 * Keeps the action bar settings that the generated code passes through its setters, and in
 * terminerInitialisation puts them on the action bar of the window's activity. setFenetre must be
 * called first, because both that method and clicBoutonGauche go through the window.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The action bar of a window, shown with the activity's own action bar: its colours and its left
 * button (type 1: closes the window, type 3: opens the window's sliding menu).
 */
public class WDActionBar
{
	public static final int BOUTON_RETOUR = 1;
	public static final int BOUTON_SLIDING_MENU = 3;

	private WDFenetre m_fenetre;
	private String m_nom = "";
	private boolean m_boutonGaucheVisible;
	private int m_typeBoutonGauche;
	/**
	 * -1 means no colour; only values from 0 to 0xFFFFFF are applied to the bar.
	 */
	private int m_couleurFond = -1;

	public void initialiserObjet()
	{
	}

	public void initStyle()
	{
		appliquerStyle(false);
	}

	/**
	 * Overridden by the generated code to apply the light or dark style.
	 */
	public void appliquerStyle(boolean isStyleSombre)
	{
	}

	/**
	 * Shows the settings on the activity's action bar.
	 */
	public void terminerInitialisation()
	{
		// Returns without effect when there is no window, activity or action bar yet.
		WDActivite activite = m_fenetre == null ? null : m_fenetre.getActivite();
		ActionBar barre = activite == null ? null : activite.getActionBar();
		if (barre == null)
		{
			return;
		}
		// The left button is shown as the bar's home-as-up button, whose taps Android delivers to
		// WDActivite.onOptionsItemSelected.
		barre.setDisplayHomeAsUpEnabled(m_boutonGaucheVisible);
		if (m_couleurFond >= 0 && m_couleurFond <= 0xFFFFFF)
		{
			barre.setBackgroundDrawable(new ColorDrawable(WDChamp.couleurAndroid(m_couleurFond)));
		}
	}

	public void setFenetre(WDObjet fenetre)
	{
		m_fenetre = (WDFenetre) fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setNote(String note, String noteUtilisateur)
	{
	}

	public void setImageFond(String image)
	{
	}

	public void setParamBoutonGauche(boolean visible, int type, String image, String bulle)
	{
		m_boutonGaucheVisible = visible;
		m_typeBoutonGauche = type;
	}

	public void setParamBoutonDroit(boolean visible, int type, String image, String bulle)
	{
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre)
	{
		m_couleurFond = couleurFond;
	}

	public void setStyleBarreNavigation(int couleurFond, int couleurBoutons)
	{
	}

	/**
	 * A tap on the left button: closes the window or opens its sliding menu.
	 */
	public void clicBoutonGauche()
	{
		// A sliding-menu button on a window without a sliding menu does nothing, as does any type
		// other than 1 and 3.
		if (m_typeBoutonGauche == BOUTON_SLIDING_MENU && m_fenetre.getSlidingMenu() != null)
		{
			m_fenetre.getSlidingMenu().basculer();
		}
		else if (m_typeBoutonGauche == BOUTON_RETOUR)
		{
			m_fenetre.fermer();
		}
	}
}
