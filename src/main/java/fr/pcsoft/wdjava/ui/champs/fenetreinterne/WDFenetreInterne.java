/*
 * Creates each internal-window instance by reflection from its class. creer binds the instance to
 * its host field, then runs the window's opening and the construction of its content, in that
 * order. The window has no activity of its own: getActivite goes through the host field to the
 * window that holds it.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base of the generated internal windows: a window whose view is shown inside a field of another
 * window (an internal-window field, a page of an internal-window list, a sliding menu). Each
 * showing is a new instance of the generated class, built like a window with its own parameters.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
	/**
	 * Set only by creer; an instance made any other way has no host, and getActivite then returns
	 * null.
	 */
	private WDChamp m_hote;

	/**
	 * A new instance of an internal window, built for a host field with its parameters.
	 */
	public static WDFenetreInterne creer(Class<? extends WDFenetreInterne> classe, WDChamp hote, WDObjet[] parametres)
	{
		WDFenetreInterne fi;
		try
		{
			// Requires a no-argument constructor; setAccessible lets a constructor that is not
			// public be used.
			java.lang.reflect.Constructor<? extends WDFenetreInterne> constructeur = classe.getDeclaredConstructor();
			constructeur.setAccessible(true);
			fi = constructeur.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			// Any reflective failure, such as a missing constructor, an abstract class or an
			// exception thrown inside the constructor, becomes a runtime error that names the
			// class.
			throw new WDErreurExecution("Impossible de créer la fenêtre interne " + classe.getSimpleName() + " : " + e);
		}
		// Assigned before opening, so getHote and getActivite already answer while
		// preparerOuverture and construireContenu run.
		fi.m_hote = hote;
		fi.preparerOuverture(parametres, null, null);
		fi.construireContenu();
		return fi;
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/**
	 * The field that shows this internal window.
	 */
	public WDChamp getHote()
	{
		return m_hote;
	}

	/**
	 * The activity of the window that holds the host field.
	 */
	@Override
	public WDActivite getActivite()
	{
		// Walks host, then parent window, then activity; a null at either step gives null.
		WDFenetre fenetre = m_hote == null ? null : m_hote.getFenetreParente();
		return fenetre == null ? null : fenetre.getActivite();
	}

	/**
	 * Pull-to-refresh events of an internal window used as the refresh header of a list
	 * (generated): pulled, released, refreshing.
	 */
	public void ptrTirer()
	{
	}

	public void ptrRelacher()
	{
	}

	public void ptrRafraichissement()
	{
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
}
