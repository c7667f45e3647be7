/*
 * Opens and closes WL windows as Android activities. ouvreFille hands the parameters, the title
 * pending from TitreSuivant and the opener to the window, then starts its activity. ouvre does the
 * same, then runs the thread's message queue until the window's close count changes, which gives
 * WL's blocking Ouvre on Android. Ferme and InitFenêtre work on the window of the running code,
 * found through WDContexte.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * WL window functions: OuvreFille, Ferme, TitreSuivant, InitFenêtre.
 */
public class WDAPIFenetre
{
	/**
	 * Set by TitreSuivant and read by the next ouvreFille, which clears it, so the title applies
	 * to one window only.
	 */
	private static String ms_titreSuivant;

	/**
	 * Opens a window over the current one (its activity starts).
	 */
	public static void ouvreFille(WDFenetre fenetre)
	{
		ouvreFille(fenetre, new WDObjet[0]);
	}

	/**
	 * Opens a window over the current one; its declarerGlobale receives the parameters.
	 */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		String titre = ms_titreSuivant;
		ms_titreSuivant = null;
		fenetre.preparerOuverture(parametres, titre, getFenetreCourante());
		Context context = AppContext.getInstance().getCurrentContext();
		Intent intent = new Intent(context, fenetre.getClasseActivite());
		// Starting an activity from a context that is not an Activity requires
		// FLAG_ACTIVITY_NEW_TASK, or Android throws.
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Opens a window over the current one and returns once it has closed (Ouvre): meanwhile the
	 * thread's messages run, so the window's activity starts and takes the user's answer. Android
	 * has no public call that runs one message, so the queue's own next() is called.
	 */
	public static void ouvre(WDFenetre fenetre, WDObjet[] parametres)
	{
		// The close count is read before opening, so only a close that happens after this call
		// ends the loop.
		int fermetures = fenetre.getNbFermetures();
		ouvreFille(fenetre, parametres);
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (fenetre.getNbFermetures() == fermetures)
			{
				Message message = (Message) suivant.invoke(Looper.myQueue());
				// Each message is dispatched to its Handler as Looper.loop would do;
				// Looper.myQueue requires the calling thread to have a Looper.
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDErreurExecution("Ouverture de " + fenetre.getNom() + " : " + e);
		}
	}

	/**
	 * Closes the current window.
	 */
	public static void ferme()
	{
		WDFenetre fenetre = getFenetreCourante();
		if (fenetre != null)
		{
			fenetre.fermer();
		}
	}

	/**
	 * Closes a window by its name ("" for the current one) and gives its returned value.
	 */
	public static void ferme(WDObjet nomFenetre, WDObjet valeurRenvoyee)
	{
		String nom = nomFenetre.getString();
		// An empty name means the current window; an unknown name is a WL error rather than a
		// silent no-op.
		WDFenetre fenetre = nom.isEmpty() ? getFenetreCourante() : WDProjet.getInstance().getFenetre(nom);
		if (fenetre == null)
		{
			throw new WDErreurExecution("La fenêtre " + nom + " n'existe pas");
		}
		// The returned value is stored on the window before fermer runs.
		fenetre.setProp(EWDPropriete.PROP_VALEURRENVOYEE, valeurRenvoyee);
		fenetre.fermer();
	}

	/**
	 * The title of the next window opened.
	 */
	public static void titreSuivant(String titre)
	{
		ms_titreSuivant = titre;
	}

	/**
	 * Runs the init events of the current window and of its fields again.
	 */
	public static void initFenetre(boolean executerInit)
	{
		WDFenetre fenetre = getFenetreCourante();
		if (fenetre == null || !executerInit)
		{
			return;
		}
		// A copy of the field list is iterated, so init code that adds or removes fields does not
		// disturb the loop; the fields run first, then the window.
		for (WDChamp champ : new java.util.ArrayList<>(fenetre.getChamps()))
		{
			champ.executerEvenement(champ::init);
		}
		fenetre.executerEvenement(fenetre::init);
	}

	/**
	 * The window of the running code; for an internal window, the window that holds it.
	 */
	private static WDFenetre getFenetreCourante()
	{
		return WDFenetre.getFenetreActivite(WDContexte.getMaFenetre());
	}
}
