package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The context of the current call, as the generated project's getters ask it for the instance of an
 * internal window whose code runs.
 */
public class WDAppelContexte
{
	private static final WDAppelContexte ms_instance = new WDAppelContexte();

	public static WDAppelContexte getContexte()
	{
		return ms_instance;
	}

	/**
	 * The instance of that internal window whose code is running, or null.
	 */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		return WDContexte.getFenetreInterneEnCours(nom);
	}
}
