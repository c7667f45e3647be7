/*
 * Holds one menu option's display state and its selection handler. Setters that change what the
 * menu shows (label, state, visibility, check mark) call back the container menu so the activity
 * rebuilds its options menu; the image, number and action-bar setters do not. executerSelection
 * runs selectionOptionMenu only after activerEcouteurSelectionMenu has been called, and only while
 * the option is not greyed.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An option of a window's main menu: label, state, visibility, check mark, and the selection event
 * that runs when the user taps it.
 */
public class WDOptionMenu
{
	public static final int ETAT_GRISE = 4;

	private WDFenetre m_fenetre;
	private WDMenuPrincipal m_menu;
	private String m_nom = "";
	private String m_libelle = "";
	private String m_image = "";
	private int m_etat;
	private int m_numero;
	private boolean m_visible = true;
	private boolean m_cochee;
	private boolean m_affichageDansActionBar;
	/**
	 * Set by activerEcouteurSelectionMenu and never cleared here; until then, taps are ignored.
	 */
	private boolean m_ecoute;

	public WDOptionMenu(boolean creerGroupe, boolean avecSousMenu)
	{
	}

	public void initialiserObjet()
	{
	}

	/**
	 * Turns the listeners on (generated: activerEcouteurSelectionMenu).
	 */
	public void activerEcoute()
	{
	}

	public void activerEcouteurSelectionMenu()
	{
		m_ecoute = true;
	}

	/**
	 * Selection event (generated).
	 */
	public void selectionOptionMenu()
	{
	}

	/**
	 * Runs the selection event in the window's context; false when the option does not listen.
	 */
	public boolean executerSelection()
	{
		// A greyed option (state ETAT_GRISE) is refused here, and remplir also shows it disabled.
		if (!m_ecoute || m_etat == ETAT_GRISE)
		{
			return false;
		}
		// The window is passed as both context arguments, so m_fenetre must have been set by
		// setFenetre.
		WDContexte.executer(m_fenetre, m_fenetre, this::selectionOptionMenu);
		return true;
	}

	public void setFenetre(WDObjet fenetre)
	{
		m_fenetre = (WDFenetre) fenetre;
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
		m_menu = menu;
	}

	public void setQuid(long quid)
	{
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setType(int type)
	{
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
		invalider();
	}

	public String getLibelle()
	{
		return m_libelle;
	}

	public void setEtat(int etat)
	{
		m_etat = etat;
		invalider();
	}

	public int getEtat()
	{
		return m_etat;
	}

	public void setImage(String image)
	{
		m_image = image;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
		invalider();
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setCochee(boolean cochee)
	{
		m_cochee = cochee;
		invalider();
	}

	public boolean isCochee()
	{
		return m_cochee;
	}

	public void setNumero(int numero)
	{
		m_numero = numero;
	}

	public void setAffichageDansActionBar(boolean affichage)
	{
		m_affichageDansActionBar = affichage;
	}

	public boolean isAffichageDansActionBar()
	{
		return m_affichageDansActionBar;
	}

	public void setIconePredefinie(int icone)
	{
	}

	/**
	 * Does nothing before setConteneurMenu, so changes made earlier only show when the menu is
	 * next filled.
	 */
	private void invalider()
	{
		if (m_menu != null)
		{
			m_menu.invalider();
		}
	}
}
