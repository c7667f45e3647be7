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
	 * The name of the procedure.
	 */
	@Override
	public String toString()
	{
		return m_nom;
	}
}
