package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.RequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A query of the project read like a file, as the file functions and POUR TOUT read it: it runs as
 * the {@link RequeteSQL} of its name (hExecuteRequete gives the parameters in their order of
 * declaration), and the query's current row fills the buffer, typed as the items its columns read.
 */
public class RequeteHF extends WDHF_Fichier
{
	private final RequeteSQL m_requete;

	private RequeteHF(BaseHF base, String nom, List<WDAnalyse.DescRubrique> colonnes)
	{
		super(base, nom, colonnes);
		m_requete = WDHF_Contexte.getInstance().chercherRequete(nom);
	}

	/**
	 * The query of a description: its columns, typed as the items they read (whose files' tables
	 * are made ready for it).
	 */
	static RequeteHF creer(BaseHF base, WDDescRequeteWDR desc)
	{
		try
		{
			List<WDAnalyse.DescRubrique> colonnes = new ArrayList<>();
			for (WDDescRequeteWDR.Rubrique r : desc.initArbre().getSelect().getRubriques())
			{
				WDAnalyse.DescFichier fichier = r.getNomFichier() != null ? base.getAnalyse().getFichier(r.getNomFichier()) : null;
				int index = fichier != null ? fichier.indexRubrique(r.getNomCourt()) : -1;
				if (index < 0)
				{
					throw new WDInvalidSQLException("Rubrique " + r.getNomCourt() + " inconnue de l'analyse");
				}
				base.modifieStructure(fichier);
				char type = fichier.m_tabRubriques.get(index).m_cType;
				colonnes.add(new WDAnalyse.DescRubrique(r.getAlias(), type));
			}
			return new RequeteHF(base, desc.getNomLogique(), colonnes);
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDErreurExecution("Requête " + desc.getNomLogique() + " invalide : " + e.getMessage(), e);
		}
	}

	/**
	 * Runs the query with the given parameter values; its first row becomes the current record.
	 */
	public void executer(WDObjet[] valeurs)
	{
		m_requete.executerSimple("", 0, valeurs, false);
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
		raz();
		m_bTrouve = m_requete.getGestionnaire().setPosition(m_requete.idRequete, (int) ligne);
		for (int i = 0; m_bTrouve && i < m_tabRubriques.size(); i++)
		{
			WDObjet valeur = m_requete.getGestionnaire().getValeur(m_requete.idRequete, m_tabRubriques.get(i).m_strNom);
			if (valeur != null)
			{
				m_tabValeurs[i].setValeur(valeur);
			}
		}
		return m_bTrouve;
	}

	@Override
	public List<Long> getIdsParcours()
	{
		List<Long> ids = new ArrayList<>();
		for (long i = 0; i < nbEnr(); i++)
		{
			ids.add(i);
		}
		return ids;
	}

	@Override
	public long nbEnr()
	{
		return m_requete.getGestionnaire().getNbLignes(m_requete.idRequete);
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
