/*
 * Describes one fixed query over the Messe file as a tree of clause objects for WDDescRequeteWDR.
 * The query selects the four Messe columns IDMesse, DATE, Version and IDOnline and keeps only rows
 * whose date lies between the named parameters ParamDebut and ParamFin. initArbre builds the
 * SELECT, FROM, WHERE and LIMIT clauses, and getCodeSQLOriginal returns the same query as SQL
 * text. The other getters give the query's logical name, its raw resource and its single file.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Liste_Messe extends WDDescRequeteWDR
{
	public GWDRREQ_Liste_Messe()
	{
	}
	
	public String getNomLogique()
	{
		return "REQ_Liste_Messe";
	}
	public int getIdWDR()
	{
		// Points at the raw resource whose name, req_liste_messe, getNomFichierWDR also returns.
		return com.alvavia.wpn.R.raw.req_liste_messe;
	}
	public String getNomFichierWDR()
	{
		return "req_liste_messe";
	}
	
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Element e;
		WDDescRequeteWDR.Element e2;
		WDDescRequeteWDR.Requete descRequete;

		// The single variable e is reused for every element, so each Rubrique must be passed to
		// ajouterElement before e is reassigned, or the earlier column would be lost.
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		e = new WDDescRequeteWDR.Rubrique();
		((WDDescRequeteWDR.Rubrique)e).setNom("IDMesse");
		((WDDescRequeteWDR.Rubrique)e).setAlias("IDMesse");
		((WDDescRequeteWDR.Rubrique)e).setNomFichier("Messe");
		((WDDescRequeteWDR.Rubrique)e).setAliasFichier("Messe");
		select.ajouterElement(e);
		e = new WDDescRequeteWDR.Rubrique();
		((WDDescRequeteWDR.Rubrique)e).setNom("DATE");
		((WDDescRequeteWDR.Rubrique)e).setAlias("DATE");
		((WDDescRequeteWDR.Rubrique)e).setNomFichier("Messe");
		((WDDescRequeteWDR.Rubrique)e).setAliasFichier("Messe");
		select.ajouterElement(e);
		e = new WDDescRequeteWDR.Rubrique();
		((WDDescRequeteWDR.Rubrique)e).setNom("Version");
		((WDDescRequeteWDR.Rubrique)e).setAlias("Version");
		((WDDescRequeteWDR.Rubrique)e).setNomFichier("Messe");
		((WDDescRequeteWDR.Rubrique)e).setAliasFichier("Messe");
		select.ajouterElement(e);
		e = new WDDescRequeteWDR.Rubrique();
		((WDDescRequeteWDR.Rubrique)e).setNom("IDOnline");
		((WDDescRequeteWDR.Rubrique)e).setAlias("IDOnline");
		((WDDescRequeteWDR.Rubrique)e).setNomFichier("Messe");
		((WDDescRequeteWDR.Rubrique)e).setAliasFichier("Messe");
		select.ajouterElement(e);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

		e = new WDDescRequeteWDR.Fichier();
		((WDDescRequeteWDR.Fichier)e).setNom("Messe");
		((WDDescRequeteWDR.Fichier)e).setAlias("Messe");
		from.ajouterElement(e);
		descRequete = new WDDescRequeteWDR.Requete(1);
		descRequete.ajouterClause(select);
		descRequete.ajouterClause(from);

		// The expression keeps its display text and takes as elements the compared column followed
		// by the two bounds. ParamDebut is added before ParamFin, the same order as the #0 and #1
		// tags in getCodeSQLOriginal.
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(23,"BETWEEN","Messe.Date BETWEEN {ParamDebut} AND {ParamFin}");
		e = new WDDescRequeteWDR.Rubrique();
		((WDDescRequeteWDR.Rubrique)e).setNom("Messe.DATE");
		((WDDescRequeteWDR.Rubrique)e).setAlias("DATE");
		((WDDescRequeteWDR.Rubrique)e).setNomFichier("Messe");
		((WDDescRequeteWDR.Rubrique)e).setAliasFichier("Messe");
		expression.ajouterElement(e);
		e = new WDDescRequeteWDR.Parametre();
		((WDDescRequeteWDR.Parametre)e).setNom("ParamDebut");
		e2 = new WDDescRequeteWDR.Parametre();
		((WDDescRequeteWDR.Parametre)e2).setNom("ParamFin");
		expression.ajouterElement(e);
		expression.ajouterElement(e2);
		expression.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		descRequete.ajouterClause(where);
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		descRequete.ajouterClause(limit);

		return descRequete;
	}

	public String getCodeSQLOriginal()
	{
		// Gives the same query that initArbre builds, as SQL text, where {ParamDebut#0} and
		// {ParamFin#1} tag each parameter with its position.
		return " SELECT  Messe.IDMesse AS IDMesse,	 Messe.Date AS Date,	 Messe.Version AS Version,	 Messe.IDOnline AS IDOnline  FROM  Messe  WHERE   Messe.Date BETWEEN {ParamDebut#0} AND {ParamFin#1}";
	}

	/**
	 * Only index 0 is answered because the query reads the single file Messe, and any other index
	 * gives null; getAliasFichier below keeps the same rule.
	 */
	public String getNomFichier(int _nIndice)
	{
		switch (_nIndice)
		{
			case 0 :
			{
				return "Messe";
			}
		}
		return null;
	}

	public String getAliasFichier(int _nIndice)
	{
		switch (_nIndice)
		{
			case 0 :
			{
				return "Messe";
			}
		}
		return null;
	}

}
