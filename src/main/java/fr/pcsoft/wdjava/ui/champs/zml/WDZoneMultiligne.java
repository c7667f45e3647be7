/*
 * Lays rows out in a vertical LinearLayout; each row is a LigneZMLStatique, a FrameLayout holding
 * its fields' views at their own positions, with a height in design units turned into pixels.
 * ajouterLigne numbers the rows from 1 in the order they are added, and wires each row's click to
 * store that number as the zone's value. selectionLigne runs on a click only after
 * activerEcouteurSelection; before that, clicks still change the value without an event.
 */
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * A multiline zone (ZM_...): a column of rows, each holding its own fields at their places. A
 * click on a row selects it (the zone's value is its index, from 1) and runs selectionLigne once
 * activerEcouteurSelection was called.
 */
public class WDZoneMultiligne extends WDChampStandard
{
	private final List<LigneZMLStatique> m_lignes = new ArrayList<>();
	/**
	 * Stays -1 until a row is clicked or a value is set; row numbers start at 1.
	 */
	private int m_indice = -1;
	private boolean m_ecouteSelection;

	/**
	 * A row of a multiline zone: its fields, placed in it, and its height.
	 */
	public static class LigneZMLStatique extends WDChampStandard
	{
		private final List<WDChamp> m_champs = new ArrayList<>();
		private int m_hauteur;

		@Override
		protected View creerVue(Context context)
		{
			return new FrameLayout(context);
		}

		/**
		 * The zone places its rows.
		 */
		@Override
		protected void appliquerRect()
		{
			// Acts only once the row sits in the zone's LinearLayout; before ajouterLigne the view
			// has no such params, and its height is given there instead.
			if (getVue().getLayoutParams() instanceof LinearLayout.LayoutParams)
			{
				getVue().getLayoutParams().height = versPixels(m_hauteur);
				getVue().requestLayout();
			}
		}

		public void setHauteurInitiale(int hauteur)
		{
			m_hauteur = hauteur;
			appliquerRect();
		}

		@Override
		public int getHauteur()
		{
			return m_hauteur;
		}

		public void setModeSelection(int mode)
		{
		}

		/**
		 * Puts a field's view in the row.
		 */
		public void ajouterChamp(WDChamp champ)
		{
			m_champs.add(champ);
			// A view that already has a parent is not added again, since Android refuses to add a
			// child that already has one.
			if (champ.getVue().getParent() == null)
			{
				((FrameLayout) getVue()).addView(champ.getVue());
			}
		}

		public List<WDChamp> getChamps()
		{
			return m_champs;
		}
	}

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		return colonne;
	}

	/**
	 * Puts a row under the previous ones.
	 */
	public void ajouterLigne(LigneZMLStatique ligne)
	{
		m_lignes.add(ligne);
		// Read after the add, so the first row gets 1, the second 2, and so on.
		final int indice = m_lignes.size();
		View vue = ligne.getVue();
		// A view that already has a parent keeps its own placement and does not get the row
		// height.
		if (vue.getParent() == null)
		{
			((LinearLayout) getVue()).addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, versPixels(ligne.getHauteur())));
		}
		vue.setOnClickListener(v -> cliquer(indice));
	}

	public List<LigneZMLStatique> getLignes()
	{
		return m_lignes;
	}

	private void cliquer(int indice)
	{
		m_indice = indice;
		if (m_ecouteSelection)
		{
			executerEvenement(this::selectionLigne);
		}
	}

	public void activerEcouteurSelection()
	{
		m_ecouteSelection = true;
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_indice);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// Stored as given, with no check against the number of rows.
		m_indice = valeur.getInt();
	}

	public void setCouleurSeparateur(int couleur)
	{
		// Only plain 0xBBGGRR values build a divider; -1 or a special colour leaves the current
		// one. The 1x1 shape gives a 1-pixel divider between rows, none before the first or after
		// the last.
		if (couleur >= 0 && couleur <= 0xFFFFFF)
		{
			LinearLayout colonne = (LinearLayout) getVue();
			android.graphics.drawable.GradientDrawable trait = new android.graphics.drawable.GradientDrawable();
			trait.setColor(couleurAndroid(couleur));
			trait.setSize(1, 1);
			colonne.setDividerDrawable(trait);
			colonne.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		}
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setIndiceModeleLigneDynamique(int indice)
	{
	}

	public void setStyleSelection(WDCadre cadre)
	{
	}
}
