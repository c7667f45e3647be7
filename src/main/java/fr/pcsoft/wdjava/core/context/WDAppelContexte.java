/*
 * A single process-wide object that generated code and runtime functions call for the state of the
 * current call. It forwards MoiMême, MaFenêtre and internal-window questions to WDContexte's
 * per-thread stacks. It holds one slot for the last non-fatal error and lazily builds one instance
 * per context class, such as WDContexteMath. The error slot is a field of the single instance, so
 * all threads share it. The context map is static and guarded by the synchronized getContext.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The context of the current call: the generated project's getters ask it for the instance of an
 * internal window whose code runs; the runtime's functions get from it one object per kind of
 * context (the matrices of the math functions, …), made on first use.
 */
public class WDAppelContexte
{
	private static final WDAppelContexte ms_instance = new WDAppelContexte();
	/**
	 * One object per class, built on first request and kept for the application's lifetime;
	 * nothing in this class ever removes an entry.
	 */
	private static final Map<Class<?>, Object> ms_contextes = new HashMap<>();

	/**
	 * Only the latest error is kept: a second signal before the first is read overwrites it.
	 */
	private WDErreurNonFatale m_erreurNonFatale = null;

	public static WDAppelContexte getContexte()
	{
		return ms_instance;
	}

	/**
	 * The running project.
	 */
	public WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}

	/**
	 * Keeps the last non-fatal error signalled, until it is read.
	 */
	public void setNonFatalError(WDErreurNonFatale erreur)
	{
		m_erreurNonFatale = erreur;
	}

	/**
	 * Whether a non-fatal error was signalled and not read yet (forgotten if asked to).
	 */
	public boolean hasError(boolean oublier)
	{
		// Example: after one signalError, hasError(false) returns true on every call, while
		// hasError(true) returns true once and false afterwards.
		boolean erreur = m_erreurNonFatale != null;
		if (oublier)
			m_erreurNonFatale = null;
		return erreur;
	}

	/**
	 * The non-fatal error signalled last, null if none; it is then read.
	 */
	public WDErreurNonFatale getNonFatalError()
	{
		// Read-and-clear: a second call right after this one returns null.
		WDErreurNonFatale erreur = m_erreurNonFatale;
		m_erreurNonFatale = null;
		return erreur;
	}

	/**
	 * The instance of that internal window whose code is running, or null.
	 */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		return WDContexte.getFenetreInterneEnCours(nom);
	}

	/**
	 * The application's context of this kind.
	 */
	public static synchronized <T> T getContext(Class<T> classe)
	{
		Object contexte = ms_contextes.get(classe);
		if (contexte == null)
		{
			try
			{
				// The class needs an accessible no-argument constructor. Otherwise the reflective
				// failure is wrapped in an IllegalStateException and nothing is stored, so the
				// next call tries again.
				contexte = classe.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			ms_contextes.put(classe, contexte);
		}
		// The cast checks that the stored object really is of the requested class.
		return classe.cast(contexte);
	}

	/**
	 * Flag of {@link #hasFlag(int, Object)}: the object's own code is running (it is MoiMême).
	 */
	public static final int EN_COURS = 16;

	/**
	 * Whether the code that runs has that flag for that object.
	 */
	public boolean hasFlag(int flag, Object objet)
	{
		// Only the EN_COURS bit of flag is tested, and the object is compared by identity. With
		// the object as MoiMême, flag 17 gives true and flag 1 gives false.
		return (flag & EN_COURS) != 0 && objet != null && WDContexte.getMoiMeme() == objet;
	}

	/**
	 * An operation of a component starts (paired with endOperation): while it runs, the component
	 * is MoiMême.
	 */
	public void beginOperation(int operation, UIComponent composant)
	{
		// A component that is not a WDObjet pushes a null MoiMême. The window is left null, so
		// MaFenêtre comes from an outer context unless the component is itself a window.
		WDContexte.entrer(composant instanceof WDObjet ? (WDObjet) composant : null, null);
	}

	public void endOperation()
	{
		// Pops this thread's top context. It must be called exactly once per beginOperation, on
		// the same thread.
		WDContexte.sortir();
	}

	/**
	 * The project the code runs in.
	 */
	public WDProjet getApplication()
	{
		return WDProjet.getInstance();
	}

	/**
	 * The window of the code that runs (MaFenêtre).
	 */
	public WDFenetre getCurrentWindow()
	{
		return WDContexte.getMaFenetre();
	}
}
