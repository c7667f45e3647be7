package fr.pcsoft.wdjava.core;

/**
 * A call back to WL code kept by the runtime (a timer's procedure): runs it with parameters until
 * it is released.
 */
public class WDCallback
{
	private WDContext m_contexte;

	private WDCallback(WDContext contexte)
	{
		m_contexte = contexte;
	}

	/**
	 * The callback of that code (the option and the flag of the caller are not used).
	 */
	public static WDCallback fromContext(WDContext contexte, int option, boolean flag)
	{
		return new WDCallback(contexte);
	}

	/**
	 * Runs the code with these parameters; nothing is run once released.
	 */
	public WDObjet execute(WDObjet... parametres)
	{
		return m_contexte != null ? m_contexte.executer(parametres) : null;
	}

	/**
	 * Runs the code with the first nbParametres parameters.
	 */
	public WDObjet execute(int nbParametres, WDObjet[] parametres)
	{
		WDObjet[] donnees = new WDObjet[Math.min(nbParametres, parametres.length)];
		System.arraycopy(parametres, 0, donnees, 0, donnees.length);
		return execute(donnees);
	}

	public void release()
	{
		m_contexte = null;
	}
}
