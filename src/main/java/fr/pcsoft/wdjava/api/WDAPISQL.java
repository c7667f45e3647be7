/*
 * Shared WL values that stand for the SQL variables. The fields are static final, so the objects
 * themselves never change: whatever updates them has to set their values in place, and every
 * reader sees the same instances. Each counter starts at the WDEntier4 default and each text at
 * the WDChaineU default.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The SQL variables a query sets (SQL.EnDehors, SQL.NbLig, SQL.TitreCol …): the state of the last
 * query run and of its current row.
 */
public final class WDAPISQL
{
	/**
	 * Starts true: before any query has run, there is no current row.
	 */
	public static final WDBooleen EnDehors = new WDBooleen(true);
	public static final WDEntier4 EnCours = new WDEntier4();
	public static final WDEntier4 NbCol = new WDEntier4();
	public static final WDEntier4 NbLig = new WDEntier4();
	public static final WDEntier4 Requete = new WDEntier4();
	public static final WDEntier4 Connexion = new WDEntier4();
	public static final WDChaineU MesErreur = new WDChaineU();
	public static final WDChaineU Erreur = new WDChaineU();
	public static final WDChaineU Base = new WDChaineU();
	/** The titles of the columns, from 1. */
	public static final WDTableauSimple TitreCol = new WDTableauSimple(1, new int[] { 0 }, 0, 16);

	private WDAPISQL()
	{
	}
}
