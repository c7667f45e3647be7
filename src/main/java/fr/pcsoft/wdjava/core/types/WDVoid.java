/*
 * Result of a procedure that returns nothing: it reads as empty text, and any assignment into it
 * throws a WDErreurExecution that names the procedure.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * What a procedure with no result returns: an empty value that remembers the procedure's name.
 */
public class WDVoid extends WDObjet
{
	private final String m_strNomProcedure;

	public WDVoid(String nomProcedure)
	{
		m_strNomProcedure = nomProcedure;
	}

	public String getNomProcedure()
	{
		return m_strNomProcedure;
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new fr.pcsoft.wdjava.core.WDErreurExecution("La procédure " + m_strNomProcedure + " ne renvoie pas de valeur");
	}
}
