package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A query of the project, read like a file: its tree is written once as SQLite SQL, hExecuteRequete
 * binds the parameters (in their order of declaration) and keeps the rows, the first one becoming
 * the current record. Its items are the query's columns, under their aliases.
 */
public class RequeteHF extends p
{
	private final String m_strSQL;
	private final List<String> m_tabParametres;
	private final List<String> m_tabNomsParametres = new ArrayList<>();
	private final List<WDObjet[]> m_tabLignes = new ArrayList<>();

	private RequeteHF(BaseHF base, String nom, List<WDAnalyse.DescRubrique> colonnes, String sql, List<String> parametres)
	{
		super(base, nom, colonnes);
		m_strSQL = sql;
		m_tabParametres = parametres;
		for (String parametre : parametres)
		{
			if (!m_tabNomsParametres.contains(parametre))
			{
				m_tabNomsParametres.add(parametre);
			}
		}
	}

	/**
	 * The query of a description: its SQL and its columns, typed as the items they read.
	 */
	static RequeteHF creer(BaseHF base, WDDescRequeteWDR desc)
	{
		try
		{
			WDDescRequeteWDR.Requete arbre = desc.initArbre();
			List<String> parametres = new ArrayList<>();
			String sql = arbre.versSQL(base.getAnalyse(), parametres);
			List<WDAnalyse.DescRubrique> colonnes = new ArrayList<>();
			for (WDDescRequeteWDR.Rubrique r : arbre.getSelect().getRubriques())
			{
				WDAnalyse.DescFichier fichier = base.getAnalyse().getFichier(r.getNomFichier());
				base.modifieStructure(fichier);
				char type = fichier.m_tabRubriques.get(fichier.indexRubrique(r.getNomCourt())).m_cType;
				colonnes.add(new WDAnalyse.DescRubrique(r.getAlias(), type));
			}
			return new RequeteHF(base, desc.getNomLogique(), colonnes, sql, parametres);
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDErreurExecution("Requête " + desc.getNomLogique() + " invalide : " + e.getMessage(), e);
		}
	}

	/**
	 * Runs the query with the given parameter values and keeps its rows.
	 */
	public void executer(WDObjet[] valeurs)
	{
		String[] args = new String[m_tabParametres.size()];
		for (int i = 0; i < args.length; i++)
		{
			int index = m_tabNomsParametres.indexOf(m_tabParametres.get(i));
			if (valeurs == null || index >= valeurs.length)
			{
				throw new WDErreurExecution("Paramètre " + m_tabParametres.get(i) + " de la requête " + m_strNom + " non fourni");
			}
			args[i] = versSQL(valeurs[index]).toString();
		}
		m_tabLignes.clear();
		try (Cursor curseur = m_base.getBD().rawQuery(m_strSQL, args))
		{
			while (curseur.moveToNext())
			{
				charger(curseur);
				m_tabLignes.add(m_tabValeurs);
			}
		}
		litPremier();
	}

	@Override
	public boolean litPremier()
	{
		return lit(0);
	}

	/**
	 * Makes the row of the given index (from 0) the current record.
	 */
	@Override
	public boolean lit(long ligne)
	{
		m_bTrouve = ligne < m_tabLignes.size();
		if (m_bTrouve)
		{
			m_tabValeurs = m_tabLignes.get((int) ligne);
		}
		else
		{
			raz();
		}
		return m_bTrouve;
	}

	@Override
	public List<Long> getIdsParcours()
	{
		List<Long> ids = new ArrayList<>();
		for (long i = 0; i < m_tabLignes.size(); i++)
		{
			ids.add(i);
		}
		return ids;
	}

	@Override
	public long nbEnr()
	{
		return m_tabLignes.size();
	}

	@Override
	public boolean litRecherche(int index, Object valeur)
	{
		throw new WDErreurExecution("Recherche non supportée sur la requête " + m_strNom);
	}

	@Override
	public void ajoute()
	{
		throw new WDErreurExecution("La requête " + m_strNom + " est en lecture seule");
	}

	@Override
	public void enregistre()
	{
		ajoute();
	}
}
