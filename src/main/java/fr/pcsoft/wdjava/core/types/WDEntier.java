/*
 * Stores every integer in a long. Each subclass fixes the width through borner, which the
 * constructor and both setValeur methods apply.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL integer. A value assigned to it is converted to a whole number (a real loses its decimals, a
 * string gives the number it starts with) and kept within the integer's size.
 */
public abstract class WDEntier extends WDObjet implements NumericValue
{
	private long m_lValeur;

	protected WDEntier(long valeur)
	{
		m_lValeur = borner(valeur);
	}

	/**
	 * Keeps the value within the integer's size, wrapping around as the machine integer does.
	 */
	protected abstract long borner(long valeur);

	@Override
	public String getString()
	{
		return Long.toString(m_lValeur);
	}

	@Override
	public long getLong()
	{
		return m_lValeur;
	}

	@Override
	public double getDouble()
	{
		return m_lValeur;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(m_lValeur);
	}

	@Override
	public boolean getBoolean()
	{
		return m_lValeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// A boolean source gives 1 or 0. Any other value goes through getBigDecimal and longValue,
		// which drops the fraction, e.g. 3.7 gives 3 and -3.7 gives -3.
		m_lValeur = borner(valeur.getValeur() instanceof WDBooleen ? (valeur.getBoolean() ? 1 : 0) : valeur.getBigDecimal().longValue());
	}

	@Override
	public void setValeur(long valeur)
	{
		m_lValeur = borner(valeur);
	}
}
