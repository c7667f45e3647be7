/*
 * A single shared placeholder for every variable that has no object yet: reading it as text or
 * assigning to it always throws a runtime error.
 */
package fr.pcsoft.wdjava.core;

/**
 * Value of a variable declared without an allocation: any use of it is an error until the code
 * assigns an object to the variable.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * This is the only instance, since the constructor is private, so a check by identity against
	 * ref finds an unallocated variable.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Variable non allouée");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDErreurExecution("Variable non allouée");
	}
}
