/*
 * Keeps a list of internal-window pages stacked in one FrameLayout and shows exactly one of them,
 * setting every other page's view to GONE. ajouterPage builds each page through
 * WDFenetreInterne.creer, wraps its root view in a ScrollView when isAvecAscenseurAuto is true,
 * and appends the page and its view to two lists kept in step. A gesture detector on the frame
 * turns a fling into balayer, which moves the 1-based m_position by one step and then fires the
 * selection event. fiListeSupprimeTout closes every page and brings the position back to 0.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Internal-window field, used as an internal-window list: each page is a new instance of an
 * internal window built with its own parameters; one page shows at a time, and a swipe (horizontal,
 * or vertical when isBalayageVertical) goes to the next or previous page and runs the selection
 * event. The position is 1-based (0 when the list is empty).
 */
public class WDChampFenetreInterneExt extends WDChamp
{
	/**
	 * Kept index-aligned with m_vuesPages: entry i of that list is the view shown for page i. Both
	 * lists are only appended together in ajouterPage and only cleared together in
	 * fiListeSupprimeTout.
	 */
	private final List<WDFenetreInterne> m_pages = new ArrayList<>();
	/**
	 * Holds the page's root view, or the ScrollView wrapping it, which is the view actually added
	 * to the frame and shown or hidden.
	 */
	private final List<View> m_vuesPages = new ArrayList<>();
	/**
	 * Stays 0 until the first page is added and after fiListeSupprimeTout; setPosition only ever
	 * stores values from 1 to the page count.
	 */
	private int m_position;

	@Override
	protected View creerVue(Context context)
	{
		FrameLayout vue = new FrameLayout(context)
		{
			private final GestureDetector m_detecteur = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public boolean onDown(MotionEvent e)
				{
					// Claiming the down event keeps the detector receiving the rest of the
					// gesture, so onFling can be reported.
					return true;
				}

				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float vitesseX, float vitesseY)
				{
					// Takes the speed on the swipe axis and ignores a fling that is faster on the
					// other axis. For example, in horizontal mode vitesseX=-800 and vitesseY=300
					// passes the test, and the negative speed (finger moving left or up) gives
					// balayer(1), the next page.
					float vitesse = isBalayageVertical() ? vitesseY : vitesseX;
					if (Math.abs(vitesse) < Math.abs(isBalayageVertical() ? vitesseX : vitesseY))
					{
						return false;
					}
					return balayer(vitesse < 0 ? 1 : -1);
				}
			});

			@Override
			public boolean onInterceptTouchEvent(MotionEvent evenement)
			{
				// Intercepted events are fed to the detector so a fling that starts over a child
				// view is still seen; returning false leaves the touch itself to the children.
				m_detecteur.onTouchEvent(evenement);
				return false;
			}

			@Override
			public boolean onTouchEvent(MotionEvent evenement)
			{
				// Receives the touches that no child consumed.
				return m_detecteur.onTouchEvent(evenement);
			}
		};
		return vue;
	}

	/**
	 * Goes one page forward (1) or back (-1), as a swipe does, and runs the selection event.
	 */
	public boolean balayer(int sens)
	{
		// Out-of-range moves do nothing and return false without the event. For example, at
		// position 3 of 3 pages, sens 1 gives 4, which is refused; on an empty list any move is
		// refused.
		int position = m_position + sens;
		if (position < 1 || position > m_pages.size())
		{
			return false;
		}
		setPosition(position);
		// Fired only after the position has really changed.
		signalerSelection();
		return true;
	}

	/**
	 * The vertical scroll bar follows the content (generated).
	 */
	protected boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Pages are swiped vertically (generated).
	 */
	protected boolean isBalayageVertical()
	{
		return false;
	}

	/**
	 * A fixed internal window shown as the single page ("" for none).
	 */
	public void setFenetreInterne(String nom)
	{
		if (nom != null && !nom.isEmpty())
		{
			// A non-empty name replaces every existing page with that single window; a null or
			// empty name leaves the list as it is.
			fiListeSupprimeTout();
			ajouterPage(WDProjet.getInstance().getClasseFenetreInterne(nom), new WDObjet[0]);
		}
	}

	public void setNbFenetreAvantRecyclage(int nombre)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	/**
	 * The outer frame: a frame made as an Android drawable becomes the background.
	 */
	public void setCadreExterieur(Object cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		if (cadre instanceof android.graphics.drawable.Drawable)
		{
			getVue().setBackground((android.graphics.drawable.Drawable) cadre);
		}
	}

	// ---------------------------------------------------------------- pages

	/**
	 * Adds a page: a new instance of the internal window, built with the parameters.
	 */
	public int ajouterPage(Class<? extends WDFenetreInterne> classe, WDObjet[] parametres)
	{
		// If creation throws, nothing has been added yet, so the two lists and the frame stay
		// consistent.
		WDFenetreInterne page = WDFenetreInterne.creer(classe, this, parametres);
		View vue = page.getVueRacine();
		if (isAvecAscenseurAuto())
		{
			// WRAP_CONTENT height lets the page grow taller than the field so that the ScrollView
			// can scroll it.
			ScrollView defilement = new ScrollView(vue.getContext());
			defilement.addView(vue, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			vue = defilement;
		}
		m_pages.add(page);
		m_vuesPages.add(vue);
		((FrameLayout) getVue()).addView(vue, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The first page added becomes visible. Later pages keep the current position, and
		// setPosition reapplies visibility, which hides the new view: with 3 pages at position 2,
		// adding a 4th calls setPosition(2) and index 3 is set to GONE.
		setPosition(m_position == 0 ? 1 : m_position);
		// The size after adding is the new page's 1-based position.
		return m_pages.size();
	}

	public void fiListeSupprimeTout()
	{
		for (WDFenetreInterne page : m_pages)
		{
			page.fermer();
		}
		m_pages.clear();
		m_vuesPages.clear();
		((FrameLayout) getVue()).removeAllViews();
		// Set directly because setPosition refuses 0.
		m_position = 0;
	}

	/**
	 * The page shown (1-based, 0 when there is none).
	 */
	public int getPosition()
	{
		return m_position;
	}

	/**
	 * Shows a page (1-based); a position outside the list is ignored.
	 */
	public void setPosition(int position)
	{
		if (position < 1 || position > m_pages.size())
		{
			return;
		}
		m_position = position;
		for (int i = 0; i < m_vuesPages.size(); i++)
		{
			// i is 0-based while position is 1-based, hence position - 1.
			m_vuesPages.get(i).setVisibility(i == position - 1 ? View.VISIBLE : View.GONE);
		}
	}

	public int getNbPages()
	{
		return m_pages.size();
	}

	/**
	 * The internal window of a page (1-based).
	 */
	public WDFenetreInterne getPage(int position)
	{
		// A position outside 1..getNbPages() makes List.get throw IndexOutOfBoundsException.
		return m_pages.get(position - 1);
	}
}
