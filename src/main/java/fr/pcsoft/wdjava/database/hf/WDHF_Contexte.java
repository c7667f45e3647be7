/*
 * A single shared instance serves every lookup. A name is resolved first as a data file of
 * BaseHF's analysis, then as a table registered by addTable, then as a project query. Queries are
 * built from BaseHF's descriptions the first time they are asked for and cached under their
 * normalised name. The maps are guarded by the instance's lock, but the analysis lookup in
 * chercherFichier runs outside it.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.database.hf.requete.RequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The HF context of the application: where its data files are by default (the application's
 * data directory), its data files and queries found by name without case or accents (a project
 * query as a {@link RequeteSQL}, made once), and its connections (the local database under the
 * empty name).
 */
public class WDHF_Contexte
{
	private static final WDHF_Contexte ms_instance = new WDHF_Contexte();

	private final Map<String, RequeteSQL> m_mapRequetes = new HashMap<>();
	private final Map<String, WDHF_Connexion> m_mapConnexions = new HashMap<>();
	private final Map<String, DatabaseTable> m_mapTablesDecrites = new HashMap<>();
	private String m_strValeurContexte;

	public static WDHF_Contexte getInstance()
	{
		return ms_instance;
	}

	public String getDefaultDirectory()
	{
		return AppContext.getInstance().getDataDirectory().getPath();
	}

	/**
	 * The data file of the analysis of that name, else the table a connection description gave
	 * (addTable), or null.
	 */
	public DatabaseTable chercherFichier(String nom)
	{
		BaseHF base = BaseHF.getInstance();
		// A file of the analysis wins over a registered table of the same name.
		if (nom != null && base.getAnalyse().getFichier(nom) != null)
		{
			return base.getFichier(nom);
		}
		synchronized (this)
		{
			// The lookup uses the same normalised key as addTable, so "Préface" finds a table
			// registered as "preface".
			return nom != null ? m_mapTablesDecrites.get(WDAnalyse.normaliser(nom)) : null;
		}
	}

	/**
	 * The value of the context that a connection description names.
	 */
	public void setContextValue(String valeur)
	{
		m_strValeurContexte = valeur;
	}

	/**
	 * A connection described by a configuration: found by its name afterwards.
	 */
	public synchronized void addConnexion(WDHF_Connexion connexion)
	{
		m_mapConnexions.put(WDAnalyse.normaliser(connexion.getNom()), connexion);
	}

	/**
	 * A table described by a configuration: found by its name afterwards.
	 */
	public synchronized void addTable(DatabaseTable table)
	{
		m_mapTablesDecrites.put(WDAnalyse.normaliser(table.getNom()), table);
	}

	public DatabaseTable findTable(String nom)
	{
		return chercherFichier(nom);
	}

	/**
	 * The file a column comes from, or null.
	 */
	public DatabaseTable trouverFichierSource(String nom)
	{
		return chercherFichier(nom);
	}

	/**
	 * The project query of that name, or null.
	 */
	public synchronized RequeteSQL chercherRequete(String nom)
	{
		if (nom == null)
		{
			return null;
		}
		String cle = WDAnalyse.normaliser(nom);
		RequeteSQL requete = m_mapRequetes.get(cle);
		WDDescRequeteWDR desc;
		// Only queries that are found get cached; an unknown name is asked of BaseHF again at
		// every call.
		if (requete == null && (desc = BaseHF.getRequete(nom)) != null)
		{
			requete = new RequeteSQL(desc);
			m_mapRequetes.put(cle, requete);
		}
		return requete;
	}

	public RequeteSQL findRequete(String nom)
	{
		return chercherRequete(nom);
	}

	/**
	 * When no data file has that name: the query of that name.
	 */
	public DatabaseTable chercherFichierSecours(String nom)
	{
		return chercherRequete(nom);
	}

	/**
	 * The data file or query of that name; null when there is none, or an error when asked.
	 */
	public DatabaseTable getFichierParNom(String nom, boolean erreur)
	{
		// Order matters: a data file or a registered table hides a query with the same name.
		DatabaseTable table = chercherFichier(nom);
		if (table == null)
		{
			table = chercherRequete(nom);
		}
		if (table == null && erreur)
		{
			throw new WDErreurExecution("Le fichier ou la requête " + nom + " n'existe pas");
		}
		return table;
	}

	public DatabaseTable getTable(String nom, boolean erreur)
	{
		return getFichierParNom(nom, erreur);
	}

	public DatabaseTable getFichier(String nom)
	{
		return getFichierParNom(nom, true);
	}

	/**
	 * The connection of that name; the empty name is the local database's.
	 */
	public synchronized WDHF_Connexion getConnexion(String nom)
	{
		// A null name means the same as the empty name, so getConnexion(null) and getConnexion("")
		// return the same object.
		String cle = nom == null ? "" : WDAnalyse.normaliser(nom);
		WDHF_Connexion connexion = m_mapConnexions.get(cle);
		if (connexion == null)
		{
			// Only the local database is created on demand; any other name must have been added
			// through addConnexion first.
			if (!cle.isEmpty())
			{
				throw new WDErreurExecution("La connexion " + nom + " n'existe pas");
			}
			// It is created with type 0 and no address, so its handle is 0.
			connexion = new WDHF_Connexion("", 0);
			m_mapConnexions.put(cle, connexion);
		}
		return connexion;
	}
}
