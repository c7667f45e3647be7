/*
 * Describes the REQ_Liste_Breviere query on the Breviere file in two forms. Accessors return its
 * raw resource id, its file and logical names and its SQL text, and initArbre builds the same
 * query as clause objects. The query selects IDBreviere, Date, Version and IDOnline for rows whose
 * Date lies between ParamDebut and ParamFin.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Liste_Breviere extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return com.alvavia.wpn.R.raw.req_liste_breviere;
	}

	public String getNomFichierWDR()
	{
		return "req_liste_breviere";
	}

	public String getNomLogique()
	{
		return "REQ_Liste_Breviere";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Breviere.IDBreviere AS IDBreviere,\t Breviere.Date AS Date,\t Breviere.Version AS Version,\t Breviere.IDOnline AS IDOnline  FROM  Breviere  WHERE   Breviere.Date BETWEEN {ParamDebut#0} AND {ParamFin#1}";
	}

	public String getNomFichier(int pIndice)
	{
		switch(pIndice)
		{
			// Only index 0 maps to a name, the single file in the FROM clause. Any other index,
			// including a negative one, returns null.
			case 0:
				return "Breviere";
			default:
				return null;
		}
	}

	public String getAliasFichier(int pIndice)
	{
		switch(pIndice)
		{
			// The alias equals the file name, just as the Fichier built in initArbre gets the same
			// name and alias.
			case 0:
				return "Breviere";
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
					// Columns are added in the order of the SQL text, IDBreviere, Date, Version
					// and IDOnline, so the tree's select list keeps that order.
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("IDBreviere");
					lRubrique.setAlias("IDBreviere");
					lRubrique.setNomFichier("Breviere");
					lRubrique.setAliasFichier("Breviere");
					lSelect.ajouterElement(lRubrique);
				}
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("DATE");
					lRubrique.setAlias("DATE");
					lRubrique.setNomFichier("Breviere");
					lRubrique.setAliasFichier("Breviere");
					lSelect.ajouterElement(lRubrique);
				}
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("Version");
					lRubrique.setAlias("Version");
					lRubrique.setNomFichier("Breviere");
					lRubrique.setAliasFichier("Breviere");
					lSelect.ajouterElement(lRubrique);
				}
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("IDOnline");
					lRubrique.setAlias("IDOnline");
					lRubrique.setNomFichier("Breviere");
					lRubrique.setAliasFichier("Breviere");
					lSelect.ajouterElement(lRubrique);
				}
				From lFrom = new From();
				{
					Fichier lFichier = new Fichier();
					lFichier.setNom("Breviere");
					lFichier.setAlias("Breviere");
					lFrom.ajouterElement(lFichier);
				}
				// Clauses are added in SQL order: SELECT, FROM, WHERE and then LIMIT. The BETWEEN
				// expression is built before its Where clause is created and attached.
				Requete lRequete = new Requete(1);
				lRequete.ajouterClause(lSelect);
				lRequete.ajouterClause(lFrom);
				// Unlike getCodeSQLOriginal, the expression text carries no #0 and #1 indices
				// after the parameter names.
				Expression lExpression = new Expression(23,"BETWEEN","Breviere.Date BETWEEN {ParamDebut} AND {ParamFin}");
				{
					Rubrique lRubrique = new Rubrique();
					lRubrique.setNom("Breviere.DATE");
					lRubrique.setAlias("DATE");
					lRubrique.setNomFichier("Breviere");
					lRubrique.setAliasFichier("Breviere");
					lExpression.ajouterElement(lRubrique);
				}
				{
					Parametre lParametre = new Parametre();
					lParametre.setNom("ParamDebut");
					Parametre lParametre1 = new Parametre();
					lParametre1.setNom("ParamFin");
					// The column element comes first, then the lower bound ParamDebut before the
					// upper bound ParamFin. This matches indices #0 and #1 in the SQL text and the
					// order in the BETWEEN text.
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
