/*
 * Keeps a window's options in insertion order and turns them into an Android options menu. remplir
 * rebuilds that menu from scratch and skips hidden options. selection maps a tapped item back to
 * its option by id. invalider is called by options when they change, and asks the window's
 * activity to rebuild the menu.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The main menu of a window: its options are shown in the activity's options menu (in the action
 * bar when asked), in the order they were added.
 */
public class WDMenuPrincipal
{
	private WDFenetre m_fenetre;
	private String m_nom = "";
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public void initialiserObjet()
	{
	}

	/**
	 * Adds the options (generated).
	 */
	public void initialiserSousObjets()
	{
	}

	public void initStyle()
	{
	}

	public void setFenetre(WDObjet fenetre)
	{
		m_fenetre = (WDFenetre) fenetre;
	}

	public WDFenetre getFenetre()
	{
		return m_fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setQuid(long quid)
	{
	}

	public void setType(int type)
	{
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.add(option);
	}

	public List<WDOptionMenu> getOptions()
	{
		return m_options;
	}

	/**
	 * Fills the activity's options menu; an item's id is its option's place (from 1).
	 */
	public boolean remplir(Menu menu)
	{
		menu.clear();
		for (int i = 0; i < m_options.size(); i++)
		{
			WDOptionMenu option = m_options.get(i);
			if (!option.isVisible())
			{
				continue;
			}
			// The id is the list index plus one and the order is the index. Hidden options
			// therefore leave gaps, but ids still match positions in m_options.
			MenuItem item = menu.add(Menu.NONE, i + 1, i, option.getLibelle());
			item.setEnabled(option.getEtat() != WDOptionMenu.ETAT_GRISE);
			if (option.isCochee())
			{
				item.setCheckable(true).setChecked(true);
			}
			item.setShowAsAction(option.isAffichageDansActionBar() ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER);
		}
		// True as soon as any option exists, even when every option is hidden.
		return !m_options.isEmpty();
	}

	/**
	 * A tap on an item of the options menu runs its option's selection event.
	 */
	public boolean selection(MenuItem item)
	{
		// Example: item id 3 gives index 2. Ids outside the list return false.
		int indice = item.getItemId() - 1;
		if (indice < 0 || indice >= m_options.size())
		{
			return false;
		}
		return m_options.get(indice).executerSelection();
	}

	/**
	 * The options changed: the activity rebuilds its options menu.
	 */
	void invalider()
	{
		if (m_fenetre != null && m_fenetre.getActivite() != null)
		{
			m_fenetre.getActivite().invalidateOptionsMenu();
		}
	}
}
