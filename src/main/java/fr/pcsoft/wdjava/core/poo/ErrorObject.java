/*
 * Wraps a value and delegates getValeur, getString and setValeur to it. All other WDObjet
 * behaviour is the base class's own.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * What a WL function returns when it failed: the empty value of the type it returns, which reads
 * and is assigned as that value. The error is the one the function has just reported
 * (WDErreurManager.handleError); it is not kept.
 */
public class ErrorObject extends WDObjet
{
	private final WDObjet m_valeur;

	public ErrorObject(WDObjet valeur, BaseError erreur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_valeur.getValeur();
	}

	@Override
	public String getString()
	{
		return m_valeur.getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Assignment goes to the wrapped object itself.
		m_valeur.setValeur(valeur);
	}
}
