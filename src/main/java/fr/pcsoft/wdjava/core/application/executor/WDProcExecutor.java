/*
 * Finds the method behind an automatic procedure by reflection and hands a call to it to the
 * subclass's lancer, which picks the thread and applies the delay. The method is looked up first
 * on the window of the activity in front, then on each registered procedure collection. It must
 * match the name fWD_<name>_autoWX and the number of parameters. The lookup runs at once on the
 * caller's thread; only the invocation is deferred.
 */
package fr.pcsoft.wdjava.core.application.executor;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Runs an automatic procedure: the generated code names the procedure, whose body is the method
 * fWD_&lt;name&gt;_autoWX of the window in front or, for a global procedure, of a collection of the
 * project. The subclasses choose the thread.
 */
public abstract class WDProcExecutor
{
	/**
	 * Starts the procedure after the given delay (in ms) with its parameters.
	 */
	protected abstract void lancer(Runnable procedure, long delai);

	protected void executer(String nomProcedure, long delai, WDObjet... parametres)
	{
		final Object cible;
		final Method methode;
		// For "Sauvegarde", the method name is fWD_sauvegarde_autoWX.
		String nomMethode = "fWD_" + nomJava(nomProcedure) + "_autoWX";
		Object fenetre = getFenetreCourante();
		// Matching uses only the parameter count, not the types, so the first method found with
		// that count is taken.
		Method m = fenetre != null ? trouver(fenetre.getClass(), nomMethode, parametres.length) : null;
		if (m != null)
		{
			cible = fenetre;
			methode = m;
		}
		else
		{
			Object c = null;
			for (WDCollProcAndroid collection : WDProjet.getInstance().getCollectionsProcedures())
			{
				m = trouver(collection.getClass(), nomMethode, parametres.length);
				if (m != null)
				{
					// A static method gets a null target; an instance method runs on the
					// collection that declares it.
					c = Modifier.isStatic(m.getModifiers()) ? null : collection;
					break;
				}
			}
			if (m == null)
			{
				// This error is raised at once, before anything is scheduled.
				throw new WDErreurExecution("Procédure automatique " + nomProcedure + " introuvable");
			}
			cible = c;
			methode = m;
		}
		// The same array is passed, not a copy, so changes made to it before the call runs reach
		// the procedure.
		final Object[] args = parametres;
		lancer(() -> {
			try
			{
				methode.invoke(cible, args);
			}
			catch (ReflectiveOperationException e)
			{
				// Thrown inside the Runnable, so it surfaces on the thread lancer runs it on, not
				// to the caller of executer.
				throw new WDErreurExecution("Procédure automatique " + nomProcedure, e.getCause() != null ? e.getCause() : e);
			}
		}, delai);
	}

	/**
	 * The Java name of a WL procedure: without accents, first letter in lower case.
	 */
	public static String nomJava(String nom)
	{
		String s = Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		// "ÉditerFiche" becomes "EditerFiche" and then "editerFiche"; an empty name throws
		// StringIndexOutOfBoundsException at charAt(0).
		return Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}

	private static Method trouver(Class<?> classe, String nom, int nbParametres)
	{
		// The walk goes up from the class through its superclasses, so private methods declared on
		// a parent are found too; the order of getDeclaredMethods is unspecified.
		for (Class<?> c = classe; c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(nom) && m.getParameterCount() == nbParametres)
				{
					// setAccessible lets private and package-private generated methods be invoked.
					m.setAccessible(true);
					return m;
				}
			}
		}
		return null;
	}

	/**
	 * The window shown by the activity in front (its getFenetre()), or null.
	 */
	private static Object getFenetreCourante()
	{
		Activity activite = AppContext.getInstance().getActiviteCourante();
		if (activite == null)
		{
			return null;
		}
		// getFenetre is looked up by name on whatever activity is in front; any failure gives
		// null, and executer then searches the collections.
		Method m = trouver(activite.getClass(), "getFenetre", 0);
		try
		{
			return m != null ? m.invoke(activite) : null;
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}
}
