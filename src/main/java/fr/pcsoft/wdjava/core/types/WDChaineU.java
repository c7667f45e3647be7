/*
 * Adds only constructors to WDChaine; all behaviour is inherited.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * WL Unicode string.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
		super("");
	}

	public WDChaineU(String valeur)
	{
		super(valeur);
	}
}
