/*
 * Keeps the full long, so borner changes nothing.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * WL 8-byte integer.
 */
public class WDEntier8 extends WDEntier
{
	public WDEntier8()
	{
		super(0);
	}

	public WDEntier8(long valeur)
	{
		super(valeur);
	}

	@Override
	protected long borner(long valeur)
	{
		return valeur;
	}
}
