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
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void declarerVariableGlobale(String nom, WDObjet variable)
	{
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
		Object champ = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getChamp(nomChamp.substring(nomChamp.lastIndexOf('.') + 1));
		return champ instanceof fr.pcsoft.wdjava.ui.champs.WDChamp ? ((fr.pcsoft.wdjava.ui.champs.WDChamp) champ).getVue() : null;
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
