package fr.pcsoft.wdjava.core;

/**
 * Code that the runtime calls back later (the procedure given to a timer...): its name and its body.
 */
public abstract class WDContext
{
	private final String m_nom;

	protected WDContext(String nom)
	{
		m_nom = nom;
	}

	/**
	 * Runs the code with these parameters and gives its result (null when it gives none).
	 */
	public abstract WDObjet executer(WDObjet... parametres);

	/**
	 * How many parameters the procedure declares (none unless the code says).
	 */
	public int getNbParametres()
	{
		return 0;
	}

	/**
	 * The name of the procedure.
	 */
	@Override
	public String toString()
	{
		return m_nom;
	}
}
