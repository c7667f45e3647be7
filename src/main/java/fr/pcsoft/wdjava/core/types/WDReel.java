/*
 * Double-precision WL real: stores a double, reads it back as a long, a BigDecimal or text, and
 * takes booleans as 1 or 0.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL real (double precision).
 */
public class WDReel extends WDObjet implements NumericValue
{
	private double m_dValeur;

	public WDReel()
	{
		this(0);
	}

	public WDReel(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public String getString()
	{
		return formatNumber(getBigDecimal());
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public long getLong()
	{
		// The cast truncates toward zero: 2.9 gives 2, -2.9 gives -2.
		return (long) m_dValeur;
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		// Goes through Double.toString, so 0.1 gives 0.1 rather than its full binary expansion.
		return new BigDecimal(Double.toString(m_dValeur));
	}

	@Override
	public boolean getBoolean()
	{
		return m_dValeur != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_dValeur = valeur.getValeur() instanceof WDBooleen ? (valeur.getBoolean() ? 1 : 0) : valeur.getDouble();
	}

	@Override
	public void setValeur(double valeur)
	{
		m_dValeur = valeur;
	}
}
