/*
 * Base class of each generated collection of global procedures. It keeps the collection's global
 * variables by lower-cased name, and it can run a global procedure named by text through
 * reflection over the project's registered collections. The init and fin hooks bracket
 * declaration, termination and each procedure run; only initDeclarationCollection does anything
 * here, and it clears the variables.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base of a generated collection of global procedures: its global variables, and the calls
 * around each procedure's code.
 */
public abstract class WDCollProcAndroid implements IWDEnsembleElement
{
	/**
	 * Keys are lower-cased names, so lookups ignore case; the LinkedHashMap keeps the declaration
	 * order.
	 */
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void declarerVariableGlobale(String nom, WDObjet variable)
	{
		// A second declaration under the same name, in any case, replaces the first one.
		m_variablesGlobales.put(nom.toLowerCase(), variable);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return m_variablesGlobales.get(nom.toLowerCase());
	}

	/**
	 * The Android view of a field of the window that runs the code, by the field's name or its full
	 * name (WINDOW.FIELD, as ..NomComplet gives it).
	 */
	protected static Object getView(String nomChamp)
	{
		// Only the part after the last dot is looked up, so "FEN.BTN" and "BTN" find the same
		// field in the window running the code.
		Object champ = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getChamp(nomChamp.substring(nomChamp.lastIndexOf('.') + 1));
		// A field that is not a WDChamp has no view to give, so null is returned.
		return champ instanceof fr.pcsoft.wdjava.ui.champs.WDChamp ? ((fr.pcsoft.wdjava.ui.champs.WDChamp) champ).getVue() : null;
	}

	/**
	 * Runs the global procedure of that name, "COLLECTION.Procedure" or "Procedure", without
	 * parameters (a notification's click action names one so).
	 */
	public static void executerProcedure(String nom)
	{
		int point = nom.lastIndexOf('.');
		String collection = point < 0 ? null : nom.substring(0, point);
		// For "COL_Util.Calculer" this looks for a public method named fWD_calculer that takes no
		// parameters.
		String methode = "fWD_" + fr.pcsoft.wdjava.core.application.executor.WDProcExecutor.nomJava(nom.substring(point + 1));
		for (WDCollProcAndroid c : WDProjet.getInstance().getCollectionsProcedures())
		{
			// Without a collection prefix, every collection is tried in registration order and the
			// first one that has the method wins.
			if (collection != null && !collection.equalsIgnoreCase(c.getNomCollection()))
			{
				continue;
			}
			try
			{
				// getMethod finds only public methods, but it includes inherited ones.
				java.lang.reflect.Method m = c.getClass().getMethod(methode);
				// A static method is invoked with a null target.
				m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : c);
				return;
			}
			catch (NoSuchMethodException e)
			{
				// not in this collection
			}
			catch (ReflectiveOperationException e)
			{
				// The cause is unwrapped, so the error carries the procedure's own exception
				// rather than the reflection wrapper.
				throw new fr.pcsoft.wdjava.core.WDErreurExecution("Procédure " + nom, e.getCause() != null ? e.getCause() : e);
			}
		}
		throw new fr.pcsoft.wdjava.core.WDErreurExecution("Procédure " + nom + " introuvable");
	}

	public void initDeclarationCollection()
	{
		m_variablesGlobales.clear();
	}

	protected static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nomProcedure)
	{
	}

	public void finExecProcGlobale()
	{
	}
}
