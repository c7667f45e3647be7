package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * The HF context of the application: where its data files are by default (the application's
 * data directory).
 */
public class WDHF_Contexte
{
	private static final WDHF_Contexte ms_instance = new WDHF_Contexte();

	public static WDHF_Contexte getInstance()
	{
		return ms_instance;
	}

	public String getDefaultDirectory()
	{
		return AppContext.getInstance().getDataDirectory().getPath();
	}
}
