/*
 * Wraps WL code in a callback the runtime can keep and run later: either an existing WDContext, or
 * a public method of a procedure collection found by name through reflection and adapted by the
 * nested ProcedureGlobale. fromName chooses which collections to search, find matches a method by
 * name and parameter count, and execute hands the WL parameters to the context. After release the
 * callback runs nothing and reports no name and no parameters.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A call back to WL code kept by the runtime (a timer's procedure): runs it with parameters until
 * it is released.
 */
public class WDCallback
{
	/**
	 * Null once release has run; every method tests it, which is how a released callback does
	 * nothing.
	 */
	private WDContext m_contexte;

	private WDCallback(WDContext contexte)
	{
		m_contexte = contexte;
	}

	/**
	 * The callback of that code (the option and the flag of the caller are not used).
	 */
	public static WDCallback fromContext(WDContext contexte, int option, boolean flag)
	{
		return new WDCallback(contexte);
	}

	/**
	 * Runs the code with these parameters; nothing is run once released.
	 */
	public WDObjet execute(WDObjet... parametres)
	{
		return m_contexte != null ? m_contexte.executer(parametres) : null;
	}

	/**
	 * Runs the code with the first nbParametres parameters.
	 */
	public WDObjet execute(int nbParametres, WDObjet[] parametres)
	{
		// Takes the smaller of the count and the array length: a count of 5 with 3 parameters
		// passes 3.
		WDObjet[] donnees = new WDObjet[Math.min(nbParametres, parametres.length)];
		System.arraycopy(parametres, 0, donnees, 0, donnees.length);
		return execute(donnees);
	}

	/**
	 * How many parameters the code takes (none once released).
	 */
	public int getParameterCount()
	{
		return m_contexte != null ? m_contexte.getNbParametres() : 0;
	}

	/**
	 * A real parameter for the code.
	 */
	public static WDObjet wrap(double valeur)
	{
		return new WDReel(valeur);
	}

	/**
	 * An integer parameter for the code.
	 */
	public static WDObjet wrap(long valeur)
	{
		return new WDEntier8(valeur);
	}

	/**
	 * A 4-byte integer parameter for the code.
	 */
	public static WDEntier4 toWDEntier(int valeur)
	{
		return new WDEntier4(valeur);
	}

	/**
	 * The name of the procedure (null once released).
	 */
	public String getName()
	{
		return m_contexte != null ? m_contexte.toString() : null;
	}

	public void release()
	{
		m_contexte = null;
	}

	/**
	 * An integer given as a parameter.
	 */
	public static WDObjet fromInt(int valeur)
	{
		return new WDEntier4(valeur);
	}

	/**
	 * A boolean given as a parameter.
	 */
	public static WDObjet fromBoolean(boolean valeur)
	{
		return new WDBooleen(valeur);
	}

	/**
	 * A string given as a parameter.
	 */
	public static WDObjet wrapValue(String valeur)
	{
		return new WDChaineU(valeur);
	}

	/**
	 * The global procedure of that name in a collection (its method fWD_&lt;name&gt; or &lt;name&gt;) that
	 * takes nbParametres parameters (any number when negative); null when there is none.
	 */
	public static WDCallback find(WDCollProcAndroid collection, String nom, int nbParametres)
	{
		// NFD splits an accented letter into its base and combining marks, which \p{M} removes:
		// "Procédure" becomes "Procedure". An empty result cannot name a method.
		String s = Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		if (s.isEmpty())
		{
			return null;
		}
		// The prefix and a lower-case first letter form the Java name: "Calcul" is looked up as
		// "fWD_calcul", or as "Calcul" itself.
		String nomJava = "fWD_" + Character.toLowerCase(s.charAt(0)) + s.substring(1);
		// getMethods lists public methods only, inherited ones included, in no set order; when
		// several match, the first one listed is used.
		for (Method m : collection.getClass().getMethods())
		{
			if ((m.getName().equals(nomJava) || m.getName().equals(s)) && (nbParametres < 0 || m.getParameterCount() == nbParametres))
			{
				// A static method gets a null target for invoke; the WL name, accents kept,
				// becomes the callback's name.
				return new WDCallback(new ProcedureGlobale(nom, Modifier.isStatic(m.getModifiers()) ? null : collection, m));
			}
		}
		return null;
	}

	/**
	 * The global procedure of that name ("COLLECTION.Procedure" or "Procedure") in the project's
	 * collections, with nbParametres parameters (any number when negative); null when there is none.
	 */
	public static WDCallback fromName(String nom, int nbParametres, Object reserve, int options)
	{
		// Because the test is point > 0, a name starting with a dot is not split: ".Proc" searches
		// every collection for "Proc".
		int point = nom.lastIndexOf('.');
		WDProjet projet = WDProjet.getInstance();
		// A qualified name searches only that collection, which may be null when unknown;
		// otherwise the first hit wins.
		for (WDCollProcAndroid collection : point > 0 ? java.util.Collections.singletonList(projet.getCollectionByName(nom.substring(0, point))) : projet.getCollectionsProcedures())
		{
			WDCallback callback = collection != null ? find(collection, nom.substring(point + 1), nbParametres) : null;
			if (callback != null)
			{
				return callback;
			}
		}
		return null;
	}

	/**
	 * A procedure of a collection run through its method: the WL values are given as the method's
	 * parameter types ask.
	 */
	private static final class ProcedureGlobale extends WDContext
	{
		private final Object m_cible;
		private final Method m_methode;

		ProcedureGlobale(String nom, Object cible, Method methode)
		{
			super(nom);
			m_cible = cible;
			m_methode = methode;
		}

		@Override
		public int getNbParametres()
		{
			return m_methode.getParameterCount();
		}

		@Override
		public WDObjet executer(WDObjet... parametres)
		{
			Class<?>[] types = m_methode.getParameterTypes();
			Object[] args = new Object[types.length];
			// Parameters beyond the method's count are dropped, and method parameters with no WL
			// value stay null.
			for (int i = 0; i < types.length && i < parametres.length; i++)
			{
				WDObjet p = parametres[i];
				// A value already of the parameter's type, or null, passes as it is; String, int,
				// boolean and double parameters get the matching conversion, so a WDEntier4 given
				// to a String passes its text.
				args[i] = p == null || types[i].isInstance(p) ? p : types[i] == String.class ? p.getString() : types[i] == int.class ? (Object) p.getInt() : types[i] == boolean.class ? (Object) p.getBoolean() : types[i] == double.class ? (Object) p.getDouble() : p;
			}
			try
			{
				Object resultat = m_methode.invoke(m_cible, args);
				// A void method or a non-WL result gives null, the same as code with no result.
				return resultat instanceof WDObjet ? (WDObjet) resultat : null;
			}
			catch (InvocationTargetException e)
			{
				// A runtime exception from the procedure, such as a WDErreurExecution, goes on
				// unchanged; any other cause is wrapped with the procedure name.
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new WDErreurExecution(toString() + " : " + e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new WDErreurExecution(toString() + " : " + e);
			}
		}
	}
}
