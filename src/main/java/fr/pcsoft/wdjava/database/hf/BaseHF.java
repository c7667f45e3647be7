/*
 * Owns one SQLite database for the running application and hands out file objects by normalized
 * name. getInstance keeps a single static instance and rebuilds it when the Android context
 * changes. Each thread caches its own WDHF_Fichier objects, while the set of files whose table has
 * been checked is shared and guarded by the synchronized modifieStructure methods. A name is
 * looked up among the analysis files first, then among the registered queries, so a query cannot
 * shadow a file of the same name. lireEnregistrements gives repeated zones a sorted copy of a
 * file's rows.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.zr.IWDSourceZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * The application's database: one SQLite file named after the analysis ("wpn.db"), with one
 * table per data file. It opens the files and the project's queries by name (without case or
 * accents), and creates or updates a file's table (missing table, missing columns) the first time
 * the file is used or when hModifieStructure asks. The loopers bound to a data file read their
 * rows from it.
 */
public class BaseHF implements IWDSourceZR
{
	/**
	 * Static, so queries registered once serve every instance, including one rebuilt for a new
	 * context.
	 */
	private static final Map<String, WDDescRequeteWDR> ms_mapRequetes = new LinkedHashMap<>();
	private static BaseHF ms_base;

	private final Context m_context;
	private final WDAnalyse m_analyse;
	private final SQLiteDatabase m_bd;
	// Each thread has its own files (record buffers and positions), as each has its own HF context.
	private final ThreadLocal<Map<String, WDHF_Fichier>> m_mapFichiers = ThreadLocal.withInitial(HashMap::new);
	/**
	 * Normalized names of the files whose table has been checked since the last clear; each name
	 * is checked once, not once per thread.
	 */
	private final Set<String> m_setStructuresAJour = Collections.synchronizedSet(new HashSet<>());

	private BaseHF(Context context, String nomAnalyse)
	{
		m_context = context;
		m_analyse = WDAnalyse.charger(nomAnalyse);
		m_bd = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(nomAnalyse + ".db").getPath(), null);
	}

	/**
	 * The database of the running application (opened again when the application's context
	 * changes).
	 */
	public static BaseHF getInstance()
	{
		Context context = AppContext.getInstance().getContext();
		if (context == null)
		{
			throw new WDErreurExecution("Base de données inaccessible : pas de contexte Android");
		}
		// Compared by identity, so a different Context object reopens the database even for the
		// same application.
		if (ms_base == null || ms_base.m_context != context)
		{
			if (ms_base != null)
			{
				// The old connection is closed before the new one opens the same file.
				ms_base.m_bd.close();
			}
			// Makes sure the folder of the database files exists before openOrCreateDatabase opens
			// a path inside it.
			context.getDatabasePath("x").getParentFile().mkdirs();
			WDProjet projet = WDProjet.getInstance();
			if (projet == null)
			{
				throw new WDErreurExecution("Base de données inaccessible : pas de projet, donc pas d'analyse");
			}
			ms_base = new BaseHF(context, projet.getNomAnalyse());
			// The repeated zones bound to in-memory file data get their rows from the new
			// instance.
			WDZoneRepeteeFichierEnMemoire.setSource(ms_base);
		}
		return ms_base;
	}

	/**
	 * Registers a query of the project under its logical name.
	 */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		// Registering a name again replaces the earlier query.
		ms_mapRequetes.put(WDAnalyse.normaliser(requete.getNomLogique()), requete);
	}

	/**
	 * A query of the project by its logical name, without case or accents, or null.
	 */
	public static WDDescRequeteWDR getRequete(String nom)
	{
		return ms_mapRequetes.get(WDAnalyse.normaliser(nom));
	}

	public WDAnalyse getAnalyse()
	{
		return m_analyse;
	}

	SQLiteDatabase getBD()
	{
		return m_bd;
	}

	/**
	 * The data file or query named without case or accents; a data file's table is created or
	 * updated on first use.
	 */
	public WDHF_Fichier getFichier(String nom)
	{
		String cle = WDAnalyse.normaliser(nom);
		// The cache is the current thread's own map, so a file opened on another thread is a
		// separate object with its own record.
		WDHF_Fichier fichier = m_mapFichiers.get().get(cle);
		if (fichier == null)
		{
			WDAnalyse.DescFichier desc = m_analyse.getFichier(nom);
			if (desc != null)
			{
				// The table is brought up to date before the first object for it exists, so its
				// columns match the items that object reads and writes.
				modifieStructure(desc);
				fichier = new WDHF_Fichier(this, desc.m_strNom, desc.m_tabRubriques);
			}
			else if (ms_mapRequetes.containsKey(cle))
			{
				fichier = RequeteHF.creer(this, ms_mapRequetes.get(cle));
			}
			else
			{
				// A name that is neither an analysis file nor a registered query fails here,
				// before anything is cached.
				throw new WDErreurExecution("Le fichier ou la requête " + nom + " n'existe pas dans l'analyse " + m_analyse.getNom());
			}
			m_mapFichiers.get().put(cle, fichier);
		}
		return fichier;
	}

	/**
	 * Creates the file's table when it is missing and adds the columns of the items it lacks (one
	 * thread at a time: the background updates read the files while InitBD runs).
	 */
	public synchronized void modifieStructure(WDAnalyse.DescFichier fichier)
	{
		// add returns false for a name already checked, so each file's table is examined only once
		// until modifieStructure(String) clears the set.
		if (!m_setStructuresAJour.add(WDAnalyse.normaliser(fichier.m_strNom)))
		{
			return;
		}
		String table = quote(fichier.m_strNom);
		// The table starts with only the automatic key, and every item column is added by the loop
		// below, so new and old tables go through the same path.
		m_bd.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + WDHF_Fichier.CLE_AUTO + " INTEGER PRIMARY KEY AUTOINCREMENT)");
		Set<String> colonnes = new HashSet<>();
		try (Cursor curseur = m_bd.rawQuery("PRAGMA table_info(" + table + ")", null))
		{
			while (curseur.moveToNext())
			{
				colonnes.add(WDAnalyse.normaliser(curseur.getString(curseur.getColumnIndexOrThrow("name"))));
			}
		}
		for (WDAnalyse.DescRubrique rubrique : fichier.m_tabRubriques)
		{
			// Names are compared in normalized form, so a column differing only in case or accents
			// counts as present. Columns are only added, never dropped or retyped.
			if (!colonnes.contains(WDAnalyse.normaliser(rubrique.m_strNom)))
			{
				m_bd.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(rubrique.m_strNom) + " " + rubrique.getTypeSQL());
			}
		}
	}

	/**
	 * Updates the structure of the named files ("*" for all).
	 */
	public synchronized void modifieStructure(String fichiers)
	{
		// Clearing the whole set means every file, not just the named ones, is checked again the
		// next time a thread first opens it.
		m_setStructuresAJour.clear();
		for (WDAnalyse.DescFichier fichier : m_analyse.getFichiers())
		{
			// "*" is matched after trimming, while a single name is matched after normalization.
			if (fichiers.trim().equals("*") || WDAnalyse.normaliser(fichiers).equals(WDAnalyse.normaliser(fichier.m_strNom)))
			{
				modifieStructure(fichier);
			}
		}
	}

	/**
	 * The records of a data file ordered on an item, read apart from the file's current record.
	 */
	@Override
	public List<Map<String, WDObjet>> lireEnregistrements(String nomFichier, String rubriqueParcours, boolean croissant)
	{
		WDHF_Fichier fichier = getFichier(nomFichier);
		// A separate reader over the same items, so loading rows does not move the current record
		// of the cached file.
		WDHF_Fichier lecteur = new WDHF_Fichier(this, fichier.getNom(), fichier.m_tabRubriques);
		String ordre = quote(fichier.m_tabRubriques.get(fichier.indexRubrique(rubriqueParcours)).m_strNom) + (croissant ? "" : " DESC");
		List<Map<String, WDObjet>> enregistrements = new ArrayList<>();
		// The automatic key breaks ties, so records with equal values keep their creation order
		// and repeated reads give the same order.
		try (Cursor curseur = m_bd.rawQuery("SELECT * FROM " + quote(fichier.getNom()) + " ORDER BY " + ordre + ", " + WDHF_Fichier.CLE_AUTO, null))
		{
			while (curseur.moveToNext())
			{
				lecteur.charger(curseur);
				Map<String, WDObjet> enregistrement = new HashMap<>();
				for (int i = 0; i < fichier.m_tabRubriques.size(); i++)
				{
					// Keys are the item names in lower case (default locale), each mapped to the
					// value the reader holds for that item after charger has loaded the row.
					enregistrement.put(fichier.m_tabRubriques.get(i).m_strNom.toLowerCase(), lecteur.getValeur(i));
				}
				enregistrements.add(enregistrement);
			}
		}
		return enregistrements;
	}

	static String quote(String nom)
	{
		// Double quotes inside the name are doubled, as SQL requires, so a"b becomes "a""b".
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}
}
