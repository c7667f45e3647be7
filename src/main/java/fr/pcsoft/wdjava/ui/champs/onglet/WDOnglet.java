/*
 * Builds its view as a HorizontalScrollView around a horizontal LinearLayout strip, and adds each
 * pane's tab view to that strip. The selection is one 1-based index, m_selection, set by
 * setValeurChamp or by a tab click through selectionnerParUtilisateur. Both then call majVolets,
 * which marks the selected tab and gives every tab the active or inactive colours and font. It
 * also scrolls the selected tab into view. In the style fields, -1 and null mean not set, and such
 * values leave a tab's current look.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * Tab control: a strip of tabs, one per pane (WDVoletOnglet); its value is the number (from 1) of
 * the selected pane. A click on a tab selects its pane and runs the modification event; ONG[n]
 * gives the pane n.
 */
public class WDOnglet extends WDChamp
{
	private final List<WDVoletOnglet> m_volets = new ArrayList<>();
	private LinearLayout m_bande;
	private int m_selection = 1;
	/**
	 * -1 means no colour was given; majVolets applies only values from 0 to 0xFFFFFF.
	 */
	private int m_couleurTexteActif = -1, m_couleurFondActif = -1, m_couleurTexteInactif = -1, m_couleurFondInactif = -1;
	private WDPolice m_policeActif, m_policeInactif;
	private boolean m_scrollAuDoigt = true;

	@Override
	protected View creerVue(Context context)
	{
		HorizontalScrollView vue = new HorizontalScrollView(context)
		{
			@Override
			public boolean onInterceptTouchEvent(android.view.MotionEvent ev)
			{
				// With finger scrolling off, touches are never intercepted, so the strip stays
				// still and the tabs keep their clicks.
				return m_scrollAuDoigt && super.onInterceptTouchEvent(ev);
			}
		};
		vue.setHorizontalScrollBarEnabled(false);
		m_bande = new LinearLayout(context);
		m_bande.setOrientation(LinearLayout.HORIZONTAL);
		vue.addView(m_bande, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return vue;
	}

	public WDObjet getWDOngletThis()
	{
		return this;
	}

	public void initialiserSousObjets()
	{
	}

	/**
	 * Adds a pane: its tab goes at the end of the strip.
	 */
	public void ajouterVolet(WDVoletOnglet volet)
	{
		m_volets.add(volet);
		// m_bande is set only by creerVue, so the view is obtained before the strip is used.
		getVue();
		m_bande.addView(volet.getVue(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		volet.majVisibilite();
		majVolets();
	}

	/**
	 * ONG[n]: the pane n (from 1).
	 */
	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public WDObjet get(int indice)
	{
		// Indices start at 1: with three panes, ONG[0] and ONG[4] throw a WDErreurExecution naming
		// the index and the control.
		if (indice < 1 || indice > m_volets.size())
		{
			throw new WDErreurExecution("Le volet " + indice + " n'existe pas dans l'onglet " + getNom());
		}
		return m_volets.get(indice - 1);
	}

	public int getNbVolets()
	{
		return m_volets.size();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_selection);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// Stored unchecked; a number outside 1..panes leaves every tab unselected in majVolets.
		m_selection = valeur.getInt();
		majVolets();
	}

	/**
	 * A click on a tab: its pane is selected and the modification event runs.
	 */
	void selectionnerParUtilisateur(WDVoletOnglet volet)
	{
		// A click on a greyed tab changes neither the selection nor runs the event.
		if (volet.getEtat() == ETAT_GRISE)
		{
			return;
		}
		// indexOf is 0-based, hence the +1 that keeps the selection 1-based.
		m_selection = m_volets.indexOf(volet) + 1;
		majVolets();
		signalerModification();
	}

	/**
	 * Shows the selected tab with the active style and brings it into view.
	 */
	private void majVolets()
	{
		for (int i = 0; i < m_volets.size(); i++)
		{
			boolean actif = i == m_selection - 1;
			View vue = m_volets.get(i).getVue();
			vue.setSelected(actif);
			if (vue instanceof TextView)
			{
				TextView tv = (TextView) vue;
				int couleurTexte = actif ? m_couleurTexteActif : m_couleurTexteInactif;
				int couleurFond = actif ? m_couleurFondActif : m_couleurFondInactif;
				WDPolice police = actif ? m_policeActif : m_policeInactif;
				if (couleurTexte >= 0 && couleurTexte <= 0xFFFFFF)
				{
					tv.setTextColor(couleurAndroid(couleurTexte));
				}
				if (couleurFond >= 0 && couleurFond <= 0xFFFFFF)
				{
					tv.setBackgroundColor(couleurAndroid(couleurFond));
				}
				if (police != null)
				{
					police.appliquer(tv);
				}
			}
			if (actif)
			{
				// Posted, so it runs after the pending layout. requestChildFocus with the tab as
				// focused child asks the scroll view to bring that tab on screen.
				getVue().post(() -> ((HorizontalScrollView) getVue()).requestChildFocus(m_bande, vue));
			}
		}
	}

	public void setStyleVoletActif(int couleurTexte, int couleurFond, WDPolice police, int cadrage, int options, int couleurCadre)
	{
		m_couleurTexteActif = couleurTexte;
		m_couleurFondActif = couleurFond;
		m_policeActif = police;
		majVolets();
	}

	public void setStyleVoletInactif(int couleurTexte, int couleurFond, WDPolice police, int cadrage, int options, int couleurCadre)
	{
		m_couleurTexteInactif = couleurTexte;
		m_couleurFondInactif = couleurFond;
		m_policeInactif = police;
		majVolets();
	}

	public void setScrollAuDoigt(boolean scroll)
	{
		m_scrollAuDoigt = scroll;
	}

	public void setParamTabs(int largeur, int options, int position)
	{
	}

	public void setImage(String image, boolean neufImages)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCadreExterieur(Object cadre)
	{
		if (cadre instanceof android.graphics.drawable.Drawable)
		{
			getVue().setBackground((android.graphics.drawable.Drawable) cadre);
		}
	}
}
