/*
 * Describes the REQ_Calendrier_Liturgique query on the Messe file. The accessors return its raw
 * resource id, its file and logical names and its SQL text, and initArbre builds the same query as
 * a tree of clause objects. The query selects Date, Saint_Jour and Couleur for rows whose Date
 * lies between ParamDate_Debut and ParamDate_Fin.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Calendrier_Liturgique extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return com.alvavia.wpn.R.raw.req_calendrier_liturgique;
	}

	public String getNomFichierWDR()
	{
		return "req_calendrier_liturgique";
	}

	public String getNomLogique()
	{
		return "REQ_Calendrier_Liturgique";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Messe.Date AS Date,\t Messe.Saint_Jour AS Saint_Jour,\t Messe.Couleur AS Couleur  FROM  Messe  WHERE   Messe.Date BETWEEN {ParamDate_Debut#0} AND {ParamDate_Fin#1}";
	}

	public String getNomFichier(int pIndice)
	{
		switch(pIndice)
		{
			// Index 0 is the only index that maps to a name, matching the single file in the FROM
			// clause. Any other index, including a negative one, returns null.
			case 0:
				return "Messe";
			default:
				return null;
		}
	}

	public String getAliasFichier(int pIndice)
	{
		switch(pIndice)
		{
			case 0:
				// The alias equals the file name, just as the Fichier built in initArbre gets the
				// same name and alias.
				return "Messe";
			default:
				return null;
		}
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		{
			{
				Select lSelect = new Select();
				lSelect.setType(1);
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("DATE");
					lRubrique.setAlias("DATE");
					lRubrique.setNomFichier("Messe");
					lRubrique.setAliasFichier("Messe");
					lSelect.ajouterElement(lRubrique);
				}
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("Saint_Jour");
					lRubrique.setAlias("Saint_Jour");
					lRubrique.setNomFichier("Messe");
					lRubrique.setAliasFichier("Messe");
					lSelect.ajouterElement(lRubrique);
				}
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("Couleur");
					lRubrique.setAlias("Couleur");
					lRubrique.setNomFichier("Messe");
					lRubrique.setAliasFichier("Messe");
					lSelect.ajouterElement(lRubrique);
				}
				From lFrom = new From();
				{
					Fichier lFichier = new Fichier();
					lFichier.setNom("Messe");
					lFichier.setAlias("Messe");
					lFrom.ajouterElement(lFichier);
				}
				// Clauses are added in SQL order: SELECT, FROM, WHERE and then LIMIT. The WHERE
				// expression is assembled before its Where clause object is created and attached.
				Requete lRequete = new Requete(1);
				lRequete.ajouterClause(lSelect);
				lRequete.ajouterClause(lFrom);
				// The expression text drops the #0 and #1 indices that getCodeSQLOriginal carries.
				Expression lExpression = new Expression(23,"BETWEEN","Messe.Date BETWEEN {ParamDate_Debut} AND {ParamDate_Fin}");
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("Messe.DATE");
					lRubrique.setAlias("DATE");
					lRubrique.setNomFichier("Messe");
					lRubrique.setAliasFichier("Messe");
					lExpression.ajouterElement(lRubrique);
				}
				{
					Parametre lParametre = new Parametre();
					lParametre.setNom("ParamDate_Debut");
					Parametre lParametre1 = new Parametre();
					lParametre1.setNom("ParamDate_Fin");
					// The elements follow the order of the BETWEEN text: the Date column first,
					// then the lower bound ParamDate_Debut, then the upper bound ParamDate_Fin,
					// matching indices #0 and #1 in the SQL text.
					lExpression.ajouterElement(lParametre);
					lExpression.ajouterElement(lParametre1);
					lExpression.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
				}

				Where lWhere = new Where();
				lWhere.ajouterElement(lExpression);
				lRequete.ajouterClause(lWhere);
				Limit lLimit = new Limit();
				lLimit.setType(0);
				lLimit.setNbEnregs(0);
				lLimit.setOffset(0);
				lRequete.ajouterClause(lLimit);
				return lRequete;
			}
		}
	}

}
