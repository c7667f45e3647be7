/*
 * Base of code the runtime runs later: it holds a name and a parameter count, and subclasses such
 * as ProcedureGlobale supply executer and may report the count another way.
 */
package fr.pcsoft.wdjava.core;

/**
 * Code that the runtime calls back later (the procedure given to a timer...): its name and its body.
 */
public abstract class WDContext
{
	private final String m_nom;
	private final int m_nNbParametres;

	protected WDContext(String nom)
	{
		// Code built with a name only takes no parameters.
		this(nom, 0);
	}

	/**
	 * Code that takes that many parameters.
	 */
	protected WDContext(String nom, int nbParametres)
	{
		m_nom = nom;
		m_nNbParametres = nbParametres;
	}

	/**
	 * How many parameters the code takes.
	 */
	public int getNbParametres()
	{
		return m_nNbParametres;
	}

	/**
	 * Runs the code with these parameters and gives its result (null when it gives none).
	 */
	public abstract WDObjet executer(WDObjet... parametres);

	/**
	 * The name of the procedure.
	 */
	@Override
	public String toString()
	{
		return m_nom;
	}
}
