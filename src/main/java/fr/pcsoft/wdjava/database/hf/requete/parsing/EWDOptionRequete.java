/*
 * Names the options that an expression of a query's tree may carry.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Options of a query expression: NOT_BETWEEN ("1" makes a BETWEEN a NOT BETWEEN).
 */
public enum EWDOptionRequete
{
	NOT_BETWEEN
}
