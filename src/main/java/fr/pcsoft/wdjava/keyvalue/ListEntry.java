package fr.pcsoft.wdjava.keyvalue;

import fr.pcsoft.wdjava.core.WDObjet;

class ListEntry
{
	final ValueList	list;

	/** La clé associe à l'instance */
	private WDObjet	key		= null;

	/** La valeur associe à la clé */
	private WDObjet	value	= null;

	/**
	 * Function de nettoyage
	 */
	public void clear()
	{
		this.key = null;
		this.value = null;
	}

	/**
	 * Constructeur
	 * 
	 * @param varList
	 * @param pcle
	 * @param pvalue
	 */
	public ListEntry(ValueList varList, WDObjet pcle, WDObjet pvalue)
	{
		list = varList;
		key = pcle;
		value = pvalue;
	}

	/**
	 * Récupère la clé d'un objet
	 * 
	 * @return WDObjet
	 */
	public WDObjet getKey()
	{
		return key;
	}

	/**
	 * Récupère la valeur associé à la clé
	 * 
	 * @return WDObjet
	 */
	public WDObjet getValue()
	{
		return value;
	}

	/**
	 * Retourne la paire clé - valeur sous forme de chaine
	 * 
	 * @return String
	 */
	@Override
	public String toString()
	{
		return key.getString() + " " + value.getString(); //$NON-NLS-1$
	}
}
