/*
 * Cuts every value to 32 bits with an int cast.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * WL 4-byte integer.
 */
public class WDEntier4 extends WDEntier
{
	public WDEntier4()
	{
		super(0);
	}

	public WDEntier4(int valeur)
	{
		super(valeur);
	}

	public WDEntier4(long valeur)
	{
		super((int) valeur);
	}

	public WDEntier4(String valeur)
	{
		super(0);
		setValeur(valeur);
	}

	@Override
	protected long borner(long valeur)
	{
		// E.g. 2,147,483,648 wraps to -2,147,483,648, and 4,294,967,297 to 1.
		return (int) valeur;
	}
}
