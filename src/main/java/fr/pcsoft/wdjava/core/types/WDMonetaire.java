/*
 * Currency value: a WDNumerique built with 24 digits and 6 decimals.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * WL currency: a decimal with 6 digits after the point.
 */
public class WDMonetaire extends WDNumerique
{
	public WDMonetaire()
	{
		super(24, 6);
	}
}
