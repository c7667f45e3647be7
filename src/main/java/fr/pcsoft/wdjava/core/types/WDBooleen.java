/*
 * Holds a Java boolean: as text it gives "1" or "0", as a number 1 or 0, and assignment takes the
 * source's own getBoolean.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL boolean. Any non-zero number or non-empty, non-zero text assigned to it is True; as a number
 * it is 1 or 0.
 */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean valeur)
	{
		m_bValeur = valeur;
	}

	/**
	 * The boolean that a text spells (as when the text is assigned).
	 */
	public WDBooleen(String valeur)
	{
		// Delegates to WDChaine, so a text converts by that class's rule.
		this(new WDChaine(valeur).getBoolean());
	}

	@Override
	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return m_bValeur ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	@Override
	public boolean isNumerique()
	{
		// Reported as numeric, so callers that branch on isNumerique treat it as the number 1 or 0
		// and not as text.
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Only the source's getBoolean counts, e.g. an integer holding 5 gives True.
		m_bValeur = valeur.getBoolean();
	}

	@Override
	public void setValeur(boolean valeur)
	{
		m_bValeur = valeur;
	}
}
