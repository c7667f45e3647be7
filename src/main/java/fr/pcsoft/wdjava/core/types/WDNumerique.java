/*
 * Holds an exact BigDecimal and rounds it half up to at most m_nDecimales places on every
 * assignment. Reads return the stored value unchanged.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL decimal numeric: an exact decimal value with a number of digits in all and after the point
 * (the digits past the point are rounded off when a value is assigned).
 */
public class WDNumerique extends WDObjet implements NumericValue
{
	private final int m_nDecimales;
	/**
	 * Starts at zero, so a new variable reads as 0 and as false.
	 */
	private BigDecimal m_valeur = BigDecimal.ZERO;

	public WDNumerique()
	{
		this(38, 6);
	}

	public WDNumerique(int nbChiffres, int nbDecimales)
	{
		m_nDecimales = nbDecimales;
	}

	public WDNumerique(BigDecimal valeur)
	{
		this(38, 6);
		setValeur(valeur);
	}

	private void setValeur(BigDecimal valeur)
	{
		// Keeps the value's own places up to the limit and never pads: 1.5 stays 1.5, 1.23456789
		// becomes 1.234568, and a negative scale such as 1E+3 becomes 1000.
		m_valeur = valeur.setScale(Math.min(m_nDecimales, Math.max(valeur.scale(), 0)), RoundingMode.HALF_UP);
	}

	@Override
	public String getString()
	{
		return formatNumber(m_valeur);
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return m_valeur;
	}

	@Override
	public boolean getBoolean()
	{
		// signum ignores the scale, so 0.000 is false too.
		return m_valeur.signum() != 0;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// A boolean becomes 1 or 0; anything else goes through its BigDecimal.
		setValeur(valeur.getValeur() instanceof WDBooleen ? (valeur.getBoolean() ? BigDecimal.ONE : BigDecimal.ZERO) : valeur.getBigDecimal());
	}
}
