/*
 * Runs SQL against the database that BaseHF.getBD() returns and keeps each result in memory as
 * text rows under a query number. A caller first calls getIdRequete with the query's name, which
 * sets the current number. executerRequete or executerRequetePreparee then store their result
 * under that current number, while getValeur, setPosition and liberer take any number. The maps
 * are guarded by synchronized methods, but the current number is a single shared field, so naming
 * a query and running it form one sequence. Failures are thrown as WDJNIException, with the
 * message kept for getDerniereErreur.
 */
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * The query engine of the local database, on SQLite: each query name gets a number
 * (getIdRequete, which makes it the engine's current query); running a query keeps its columns
 * and rows, the first row being the current one. A project query (.WDR) runs from its tree with its
 * parameter values bound; an SQL text runs as it is.
 */
public class GestionnaireRequetes
{
	private static final GestionnaireRequetes ms_instance = new GestionnaireRequetes();

	/**
	 * The result of a query: its columns, its rows (texts, null for no value) and the current row.
	 */
	private static class Resultat
	{
		ColumnInfo[] m_tabColonnes;
		final List<String[]> m_tabLignes = new ArrayList<>();
		/**
		 * Starts at 0; setPosition may store a value outside the rows, which then leaves no
		 * current row.
		 */
		int m_nPosition;
	}

	/**
	 * Keys are normalised names, so names differing only in case or accents share a number.
	 */
	private final Map<String, Integer> m_mapIds = new HashMap<>();
	/**
	 * The name as first given, used to find the project query of the current number.
	 */
	private final Map<Integer, String> m_mapNoms = new HashMap<>();
	private final Map<Integer, Resultat> m_mapResultats = new HashMap<>();
	/**
	 * -1 until the first getIdRequete.
	 */
	private int m_nIdCourant = -1;
	private String m_strDerniereErreur = "";

	public static GestionnaireRequetes getInstance()
	{
		return ms_instance;
	}

	/**
	 * The number of the query of that name (given on first use); it becomes the current query.
	 */
	public synchronized int getIdRequete(String nom)
	{
		String cle = WDAnalyse.normaliser(nom);
		Integer id = m_mapIds.get(cle);
		if (id == null)
		{
			// Numbers are size plus one, so they start at 1 and grow by one per new name; entries
			// are never removed, so a number is never reused.
			id = m_mapIds.size() + 1;
			m_mapIds.put(cle, id);
			m_mapNoms.put(id, nom);
		}
		m_nIdCourant = id;
		return id;
	}

	/**
	 * Runs an SQL text as the current query (the connection and the options are not used).
	 */
	public boolean executerRequete(BaseHF base, long connexion, int options, String sql)
	{
		return executer(base, sql, null, null);
	}

	/**
	 * Runs the current query, a project query, with the values of its parameters in their order.
	 */
	public boolean executerRequetePreparee(BaseHF base, long connexion, int options, WDObjet[] valeurs)
	{
		// The query is found through the original name of the current number, so getIdRequete must
		// have been called with the project query's name first.
		WDDescRequeteWDR desc = BaseHF.getRequete(m_mapNoms.get(m_nIdCourant));
		if (desc == null)
		{
			throw erreur("La requête " + m_mapNoms.get(m_nIdCourant) + " n'est pas une requête du projet");
		}
		List<String> parametres = new ArrayList<>();
		String sql;
		List<ColumnInfo> colonnes = new ArrayList<>();
		try
		{
			WDDescRequeteWDR.Requete arbre = desc.getRacineArbreSQL();
			// parametres receives the parameter names in placeholder order, and a name may appear
			// more than once.
			sql = arbre.versSQL(base.getAnalyse(), parametres);
			for (WDDescRequeteWDR.Rubrique r : arbre.getSelect().getRubriques())
			{
				WDAnalyse.DescFichier fichier = base.getAnalyse().getFichier(r.getNomFichier());
				// Each selected item's type comes from the analysis description of its file, found
				// by the item's short name. The alias serves as both column name and alias, so
				// getValeur matches rows by alias.
				colonnes.add(new ColumnInfo(fichier.m_strNom, r.getAlias(), r.getAlias(), fichier.m_tabRubriques.get(fichier.indexRubrique(r.getNomCourt())).getTypeHF(), 0));
			}
		}
		catch (fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException e)
		{
			throw erreur(e.getMessage());
		}
		// Values are given once per distinct name, in order of first appearance. Each placeholder
		// then takes the value of its name: placeholders A, B, A with values [1, 2] bind 1, 2, 1.
		List<String> noms = new ArrayList<>();
		for (String parametre : parametres)
		{
			if (!noms.contains(parametre))
			{
				noms.add(parametre);
			}
		}
		String[] args = new String[parametres.size()];
		for (int i = 0; i < args.length; i++)
		{
			int index = noms.indexOf(parametres.get(i));
			// A missing array, too short an array or a null value for any placeholder stops the
			// run before any SQL is executed.
			if (valeurs == null || index >= valeurs.length || valeurs[index] == null)
			{
				throw erreur("Paramètre " + parametres.get(i) + " de la requête " + desc.getNomLogique() + " non fourni");
			}
			// Each value is formatted by WDHF_Fichier.versSQL and bound as text.
			args[i] = WDHF_Fichier.versSQL(valeurs[index]).toString();
		}
		return executer(base, sql, args, colonnes.toArray(new ColumnInfo[0]));
	}

	/**
	 * Runs an SQL text, then calls the success procedure, or the failure one.
	 */
	public boolean executerRequeteAsync(BaseHF base, long connexion, int options, String sql, WDCallback succes, WDCallback echec)
	{
		return rappeler(() -> executerRequete(base, connexion, options, sql), succes, echec);
	}

	public boolean executerRequetePrepareeAsync(BaseHF base, long connexion, int options, WDObjet[] valeurs, WDCallback succes, WDCallback echec)
	{
		return rappeler(() -> executerRequetePreparee(base, connexion, options, valeurs), succes, echec);
	}

	private boolean rappeler(java.util.function.BooleanSupplier execution, WDCallback succes, WDCallback echec)
	{
		boolean resultat;
		try
		{
			// Only a WDJNIException, which executer raises through erreur, becomes a failure; any
			// other exception propagates and no callback runs.
			resultat = execution.getAsBoolean();
		}
		catch (WDJNIException e)
		{
			resultat = false;
		}
		// The chosen procedure runs on the calling thread, after the query has finished.
		WDCallback rappel = resultat ? succes : echec;
		if (rappel != null)
		{
			rappel.execute();
		}
		return resultat;
	}

	private boolean executer(BaseHF base, String sql, String[] args, ColumnInfo[] colonnes)
	{
		Resultat resultat = new Resultat();
		// try-with-resources closes the cursor even when reading fails; all rows are copied out
		// before it closes.
		try (Cursor curseur = base.getBD().rawQuery(sql, args))
		{
			// Plain SQL takes its columns from the cursor, each typed 2 (text), since every value
			// is read as text.
			if (colonnes == null)
			{
				colonnes = new ColumnInfo[curseur.getColumnCount()];
				for (int i = 0; i < colonnes.length; i++)
				{
					colonnes[i] = new ColumnInfo(null, curseur.getColumnName(i), curseur.getColumnName(i), 2, 0);
				}
			}
			while (curseur.moveToNext())
			{
				String[] ligne = new String[curseur.getColumnCount()];
				for (int i = 0; i < ligne.length; i++)
				{
					// SQL NULL is kept as null here; getValeur turns it into empty text.
					ligne[i] = curseur.isNull(i) ? null : curseur.getString(i);
				}
				resultat.m_tabLignes.add(ligne);
			}
		}
		catch (SQLException e)
		{
			throw erreur(e.getMessage());
		}
		// The new result replaces any earlier one under the current number, with row 0 current. A
		// failed run throws before this point, so the previous result stays.
		resultat.m_tabColonnes = colonnes;
		synchronized (this)
		{
			m_mapResultats.put(m_nIdCourant, resultat);
		}
		return true;
	}

	private WDJNIException erreur(String message)
	{
		// Records the message and returns the exception; the callers throw it.
		m_strDerniereErreur = message;
		return new WDJNIException(message);
	}

	public String getDerniereErreur()
	{
		return m_strDerniereErreur;
	}

	/**
	 * The columns of a query's result (none before it ran).
	 */
	public synchronized ColumnInfo[] getColonnes(int id)
	{
		Resultat resultat = m_mapResultats.get(id);
		return resultat != null ? resultat.m_tabColonnes : new ColumnInfo[0];
	}

	/**
	 * The current row's value of a column, by its name without case or accents; null when the query
	 * has no current row or no such column.
	 */
	public synchronized WDObjet getValeur(int id, String colonne)
	{
		Resultat resultat = m_mapResultats.get(id);
		// Null both for a query that never ran and for a position outside the rows.
		if (resultat == null || resultat.m_nPosition < 0 || resultat.m_nPosition >= resultat.m_tabLignes.size())
		{
			return null;
		}
		for (int i = 0; i < resultat.m_tabColonnes.length; i++)
		{
			// Both names are normalised, and the first matching column wins.
			if (WDAnalyse.normaliser(resultat.m_tabColonnes[i].getNomColonne()).equals(WDAnalyse.normaliser(colonne)))
			{
				String valeur = resultat.m_tabLignes.get(resultat.m_nPosition)[i];
				// Each call builds a new object from the stored text.
				return new WDChaineU(valeur != null ? valeur : "");
			}
		}
		return null;
	}

	/**
	 * The current row's number (0 for the first).
	 */
	public synchronized int getPosition(int id)
	{
		Resultat resultat = m_mapResultats.get(id);
		return resultat != null ? resultat.m_nPosition : 0;
	}

	/**
	 * The number of rows of a query's result (0 before it ran).
	 */
	public synchronized int getNbLignes(int id)
	{
		Resultat resultat = m_mapResultats.get(id);
		return resultat != null ? resultat.m_tabLignes.size() : 0;
	}

	/**
	 * Makes that row current; false when there is no such row.
	 */
	public synchronized boolean setPosition(int id, int position)
	{
		Resultat resultat = m_mapResultats.get(id);
		if (resultat == null)
		{
			return false;
		}
		// The position is stored even when it is out of range. With 3 rows, setPosition(id, 3)
		// returns false, and getValeur then gives null.
		resultat.m_nPosition = position;
		return position >= 0 && position < resultat.m_tabLignes.size();
	}

	/**
	 * Frees a query's result.
	 */
	public synchronized void liberer(int id)
	{
		// Only the result is dropped; the name keeps its number for later runs.
		m_mapResultats.remove(id);
	}
}
