/*
 * Keeps a drawer view that fills 80% of the screen width on one side of its parent, and shows or
 * hides it from an open flag. terminerInitialisation must run after the internal window name and
 * side are set: it builds the internal window into the view, sizes and docks the view, then
 * applies the visibility, which hides the view because m_ouvert starts false. ouvrir, fermer and
 * basculer only change that flag and apply it again through majVisibilite.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Sliding menu of a window: a drawer over the window's side that shows an internal window given
 * by its name; it opens and closes with the action bar's button (basculer).
 */
public class WDSlidingMenu extends WDChamp
{
	/**
	 * Side values read by terminerInitialisation; any value other than DROITE docks the drawer to
	 * the start edge.
	 */
	public static final int GAUCHE = 0;
	public static final int DROITE = 1;

	/**
	 * Empty means no internal window is built; it is read only in terminerInitialisation, so a
	 * later change has no effect until that runs again.
	 */
	private String m_nomFenetreInterne = "";
	private WDFenetreInterne m_fenetreInterne;
	private int m_cote = GAUCHE;
	private boolean m_ouvert;

	@Override
	protected View creerVue(Context context)
	{
		FrameLayout vue = new FrameLayout(context);
		vue.setBackgroundColor(Color.WHITE);
		// A clickable view consumes the touches on its own empty areas, so they do not pass
		// through to the views beneath the drawer.
		vue.setClickable(true);
		// 16 is converted to pixels by versPixels; the elevation casts a shadow and puts the
		// drawer above siblings with a lower elevation.
		vue.setElevation(versPixels(16));
		return vue;
	}

	public void setFenetreInterne(String nom)
	{
		m_nomFenetreInterne = nom;
	}

	/**
	 * Side (0 left, 1 right), swipe to open, width.
	 */
	public void setParamSlidingMenu(int cote, boolean balayage, int largeur)
	{
		// Only the side is kept, and it takes effect at the next terminerInitialisation.
		m_cote = cote;
	}

	public int getCote()
	{
		return m_cote;
	}

	/**
	 * Builds the internal window it shows; the drawer starts closed.
	 */
	@Override
	public void terminerInitialisation()
	{
		FrameLayout vue = (FrameLayout) getVue();
		// Cleared first so that running initialisation again does not stack a second internal
		// window in the drawer.
		vue.removeAllViews();
		if (!m_nomFenetreInterne.isEmpty())
		{
			m_fenetreInterne = WDFenetreInterne.creer(WDProjet.getInstance().getClasseFenetreInterne(m_nomFenetreInterne), this, new fr.pcsoft.wdjava.core.WDObjet[0]);
			vue.addView(m_fenetreInterne.getVueRacine(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// Width is 80% of the screen: on a 1080-pixel wide display, (int) (1080 * 0.8) = 864
		// pixels, at full height and docked at the top of the chosen side.
		vue.setLayoutParams(new FrameLayout.LayoutParams((int) (vue.getContext().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.MATCH_PARENT,
			(m_cote == DROITE ? Gravity.END : Gravity.START) | Gravity.TOP));
		// m_ouvert is still false unless ouvrir ran earlier, so the drawer normally starts hidden.
		majVisibilite();
	}

	public WDFenetreInterne getFenetreInterneAffichee()
	{
		return m_fenetreInterne;
	}

	@Override
	public void majVisibilite()
	{
		// GONE rather than INVISIBLE, so a closed drawer takes no room in the layout and gets no
		// touches.
		getVue().setVisibility(m_ouvert ? View.VISIBLE : View.GONE);
	}

	public boolean isOuvert()
	{
		return m_ouvert;
	}

	public void ouvrir()
	{
		m_ouvert = true;
		majVisibilite();
		// Moves the drawer to the end of its parent's child order so it draws over the window's
		// other views.
		getVue().bringToFront();
	}

	public void fermer()
	{
		m_ouvert = false;
		majVisibilite();
	}

	public void basculer()
	{
		if (m_ouvert)
		{
			fermer();
		}
		else
		{
			ouvrir();
		}
	}

	/**
	 * The field's rectangle is not applied; the drawer's size and place come only from the layout
	 * params set in terminerInitialisation.
	 */
	@Override
	protected void appliquerRect()
	{
	}
}
