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
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Multiline zone: a vertical list of rows, each row a container of child fields; its value is the
 * number (1-based) of the row last tapped, and a tap runs selectionLigne.
 */
public class WDZoneMultiligne extends WDChamp
{
	private final List<LigneZMLStatique> m_lignes = new ArrayList<>();
	private int m_ligneSelectionnee;

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout vue = new LinearLayout(context);
		vue.setOrientation(LinearLayout.VERTICAL);
		return vue;
	}

	/**
	 * Overridden by the generated code to initialise and add the rows.
	 */
	public void initialiserSousObjets()
	{
	}

	public void ajouterLigne(LigneZMLStatique ligne)
	{
		m_lignes.add(ligne);
		final int indice = m_lignes.size();
		View vue = ligne.getVue();
		((LinearLayout) getVue()).addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, versPixels(ligne.getHauteur())));
		vue.setOnClickListener(v ->
		{
			m_ligneSelectionnee = indice;
			signalerSelection();
		});
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_ligneSelectionnee);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_ligneSelectionnee = valeur.getInt();
	}

	public void setCouleurSeparateur(int couleur)
	{
	}

	public void setIndiceModeleLigneDynamique(int indice)
	{
	}

	public void setStyleSelection(Object cadre)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setStyleLibelle(int couleur, Object police, int couleurFond, int options, int couleurBordure)
	{
	}

	public void setCadreExterieur(Object cadre, int gauche, int haut, int droite, int bas)
	{
	}

	public void setCadreInterne(Object cadre)
	{
	}

	/**
	 * Static row of a multiline zone: a FrameLayout holding the views of its fields at their
	 * positions.
	 */
	public static class LigneZMLStatique extends WDChamp
	{
		@Override
		protected View creerVue(Context context)
		{
			return new FrameLayout(context);
		}

		/**
		 * Overridden by the generated code to initialise and add the row's fields.
		 */
		public void initialiserSousObjets()
		{
		}

		public void ajouterChamp(WDChamp champ)
		{
			View vue = champ.getVue();
			if (vue.getParent() instanceof ViewGroup)
			{
				((ViewGroup) vue.getParent()).removeView(vue);
			}
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(versPixels(champ.getLargeur()), versPixels(champ.getHauteur()));
			lp.leftMargin = versPixels(champ.getX());
			lp.topMargin = versPixels(champ.getY());
			((FrameLayout) getVue()).addView(vue, lp);
		}

		public void setHauteurInitiale(int hauteur)
		{
			setTailleInitiale(getLargeur(), hauteur);
		}

		@Override
		protected void appliquerRect()
		{
			ViewGroup.LayoutParams lp = getVue().getLayoutParams();
			if (lp != null)
			{
				lp.height = versPixels(getHauteur());
				getVue().setLayoutParams(lp);
			}
		}

		public void setModeSelection(int mode)
		{
		}
	}
}
