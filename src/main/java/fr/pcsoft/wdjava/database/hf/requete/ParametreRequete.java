/*
 * Stores the unwrapped form of whatever is assigned to it; until a value is assigned, or after
 * release, it reads as an empty Unicode string. copierPour gives the copy the same value reference
 * rather than a duplicate.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.Rubrique;

/**
 * A parameter of a query ({Nom} in its SQL), read and written as MaRequete.Nom: it has a value
 * once one is assigned.
 */
public class ParametreRequete extends Rubrique
{
	private final String m_strNom;
	private WDObjet m_valeur;

	public ParametreRequete(String nom, RequeteSQL requete)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public boolean aUneValeur()
	{
		return m_valeur != null;
	}

	@Override
	public WDObjet getValeur()
	{
		// A new empty string is returned at each call, so writing into it changes nothing that is
		// stored.
		return m_valeur != null ? m_valeur : new WDChaineU("");
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Keeps valeur.getValeur() rather than the wrapper itself, so assigning an item stores its
		// value at that moment.
		m_valeur = valeur.getValeur();
	}

	/**
	 * The same parameter, with its value, for a copy of the query.
	 */
	public ParametreRequete copierPour(RequeteSQL requete)
	{
		ParametreRequete copie = new ParametreRequete(m_strNom, requete);
		copie.m_valeur = m_valeur;
		return copie;
	}

	public void release()
	{
		// After this, aUneValeur is false and reads give the empty string again.
		m_valeur = null;
	}
}
