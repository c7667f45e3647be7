/*
 * Keeps two per-thread stacks. The first holds event contexts (MoiMême with its window): entrer
 * and sortir push and pop them, and the getters search them from the top down. The second holds
 * runtime function contexts: entrerFonction pushes them and release removes them, and they serve
 * only to name the running function in errors. Because both stacks are ThreadLocal, code on a
 * worker thread sees none of the UI thread's contexts and falls back on the front activity's
 * window.
 */
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The context of the code that runs: the field or window whose event runs (MoiMême) and its window
 * (MaFenêtre). The runtime pushes one for each event it runs; outside any event, MaFenêtre is the
 * window of the activity in front.
 */
public class WDContexte
{
	/**
	 * ArrayDeque iterates from the most recent push to the oldest, so every search here finds the
	 * innermost match first.
	 */
	private static final ThreadLocal<Deque<WDContexte>> ms_pile = ThreadLocal.withInitial(ArrayDeque::new);

	/**
	 * Kept apart from the event stack so that entering a function never changes MoiMême or
	 * MaFenêtre.
	 */
	private static final ThreadLocal<Deque<WDContexte>> ms_fonctions = ThreadLocal.withInitial(ArrayDeque::new);

	private final WDObjet m_moiMeme;
	private final WDFenetre m_fenetre;
	/**
	 * Set only on contexts made by entrerFonction.
	 */
	private String m_strFonction;

	private WDContexte(WDObjet moiMeme, WDFenetre fenetre)
	{
		m_moiMeme = moiMeme;
		m_fenetre = fenetre;
	}

	/**
	 * Runs a piece of code with MoiMême and MaFenêtre set (a window is its own MaFenêtre).
	 */
	public static void executer(WDObjet moiMeme, WDFenetre fenetre, Runnable traitement)
	{
		entrer(moiMeme, fenetre);
		try
		{
			traitement.run();
		}
		finally
		{
			sortir();
		}
	}

	/**
	 * Code of that object starts (paired with sortir).
	 */
	public static void entrer(WDObjet moiMeme, WDFenetre fenetre)
	{
		if (fenetre == null && moiMeme instanceof WDFenetre)
		{
			fenetre = (WDFenetre) moiMeme;
		}
		ms_pile.get().push(new WDContexte(moiMeme, fenetre));
	}

	public static void sortir()
	{
		// Popping an empty deque throws NoSuchElementException, so every sortir needs a matching
		// earlier entrer on the same thread.
		ms_pile.get().pop();
	}

	/**
	 * MaFenêtre: the window of the running code, else the window in front.
	 */
	public static WDFenetre getMaFenetre()
	{
		// The first non-null window from the top wins. Example: with a field context that has no
		// window on top of a context for window W, the result is W.
		for (WDContexte c : ms_pile.get())
		{
			if (c.m_fenetre != null)
			{
				return c.m_fenetre;
			}
		}
		Activity activite = AppContext.getInstance().getActiviteCourante();
		// The result is null when no activity is in front or when that activity is not a
		// WDActivite.
		return activite instanceof WDActivite ? ((WDActivite) activite).getFenetreActivite() : null;
	}

	/**
	 * MoiMême: the field (or window) whose event runs.
	 */
	public static WDObjet getMoiMeme()
	{
		WDContexte c = ms_pile.get().peek();
		// With an empty stack, MoiMême falls back to MaFenêtre, which can itself be null.
		return c == null ? getMaFenetre() : c.m_moiMeme;
	}

	/**
	 * The innermost internal window of that name whose code is running, or null.
	 */
	public static WDFenetreInterne getFenetreInterneEnCours(String nom)
	{
		for (WDContexte c : ms_pile.get())
		{
			// Only contexts whose window is an internal window are considered, and the name
			// comparison ignores case.
			if (c.m_fenetre instanceof WDFenetreInterne && c.m_fenetre.getNom().equalsIgnoreCase(nom))
			{
				return (WDFenetreInterne) c.m_fenetre;
			}
		}
		return null;
	}

	/**
	 * A WL function of the runtime starts (see ContextManager): MoiMême and MaFenêtre stay those of
	 * the code that calls it.
	 */
	static WDContexte entrerFonction(String fonction)
	{
		WDContexte c = new WDContexte(null, null);
		c.m_strFonction = fonction;
		ms_fonctions.get().push(c);
		return c;
	}

	/**
	 * The function whose context this is ends.
	 */
	public void release()
	{
		// WDContexte does not override equals, so this removes exactly this context even when
		// later ones sit above it; releases therefore work in any order.
		ms_fonctions.get().remove(this);
	}

	/**
	 * The name of the runtime's WL function that runs, or "" (the errors it reports name it).
	 */
	public static String getFonctionEnCours()
	{
		WDContexte c = ms_fonctions.get().peek();
		// peek gives the most recently entered function that has not been released yet.
		return c == null ? "" : c.m_strFonction;
	}
}
