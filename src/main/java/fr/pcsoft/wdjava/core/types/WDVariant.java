/*
 * Holds either one WL value in m_valeur or a map of named members, and after an assignment it
 * holds only one of the two. Reads delegate to the held value and fall back to empty, zero or
 * false when there is none. setValeur picks the stored form from the source's runtime type. Member
 * access on an empty variant turns it into a member container.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * WL variant: it takes the type of what it is given (a plain value is kept as a copy, an object or
 * an array by reference), or holds named members that v.Nom creates on first use.
 */
public class WDVariant extends WDObjet
{
	private WDObjet m_valeur;
	private Map<String, WDVariant> m_membres;

	public WDVariant()
	{
	}

	public WDVariant(WDObjet valeur)
	{
		setValeur(valeur);
	}

	/**
	 * The members, by name in their order of creation; null when the variant holds a plain value.
	 */
	public Map<String, WDVariant> getMembres()
	{
		return m_membres;
	}

	/**
	 * True when the variant holds nothing (Null).
	 */
	public boolean isVide()
	{
		return m_valeur == null && m_membres == null;
	}

	@Override
	public WDObjet getValeur()
	{
		// With no held value the variant is its own value, so a member container passes itself on.
		return m_valeur == null ? this : m_valeur.getValeur();
	}

	@Override
	public String getString()
	{
		return m_valeur == null ? "" : m_valeur.getString();
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return m_valeur == null ? BigDecimal.ZERO : m_valeur.getBigDecimal();
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur != null && m_valeur.getBoolean();
	}

	@Override
	public boolean isNumerique()
	{
		return m_valeur != null && m_valeur.isNumerique();
	}

	@Override
	public boolean isChaine()
	{
		return m_valeur != null && m_valeur.isChaine();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Another variant is kept whole, because its getValeur would drop its members; any other
		// wrapper is unwrapped first.
		WDObjet source = valeur instanceof WDVariant ? valeur : valeur.getValeur();
		if (source == this)
		{
			return;
		}
		if (source instanceof WDVariant)
		{
			// The held object itself is taken over, not duplicated. Only the members are copied,
			// each into a new variant, so nested members are copied down to the leaves.
			m_valeur = ((WDVariant) source).m_valeur;
			Map<String, WDVariant> membresSource = ((WDVariant) source).m_membres;
			Map<String, WDVariant> membres = null;
			if (membresSource != null)
			{
				membres = new LinkedHashMap<>();
				for (Map.Entry<String, WDVariant> e : membresSource.entrySet())
				{
					membres.put(e.getKey(), new WDVariant(e.getValue()));
				}
			}
			m_membres = membres;
			return;
		}
		// A plain value replaces any members.
		m_membres = null;
		if (source instanceof WDClasse || source instanceof WDTableauSimple)
		{
			m_valeur = source;
		}
		else if (source instanceof WDBooleen)
		{
			// Booleans are tested first, so a boolean is always stored as a WDBooleen.
			m_valeur = new WDBooleen(source.getBoolean());
		}
		else if (source instanceof WDEntier)
		{
			// Integers are widened to an 8-byte integer. Other numerics become a WDNumerique,
			// rounded to 6 decimals.
			m_valeur = new WDEntier8(source.getLong());
		}
		else if (source.isNumerique())
		{
			m_valeur = new WDNumerique(source.getBigDecimal());
		}
		else if (source instanceof WDDate)
		{
			m_valeur = new WDDate(source.getString());
		}
		else
		{
			// Anything else is stored by its text.
			m_valeur = new WDChaineU(source.getString());
		}
	}

	@Override
	public WDObjet get(String nomMembre)
	{
		if (m_valeur != null)
		{
			return m_valeur.get(nomMembre);
		}
		if (m_membres == null)
		{
			// Even a read creates the map, so after v.Nom the variant is no longer Null.
			m_membres = new LinkedHashMap<>();
		}
		// Names match without regard to case, so v.Nom and v.NOM give the same member. A new
		// member keeps the spelling first used.
		for (Map.Entry<String, WDVariant> e : m_membres.entrySet())
		{
			if (e.getKey().equalsIgnoreCase(nomMembre))
			{
				return e.getValue();
			}
		}
		WDVariant membre = new WDVariant();
		m_membres.put(nomMembre, membre);
		return membre;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (m_valeur == null)
		{
			return super.get(indice);
		}
		return m_valeur.get(indice);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return m_valeur == null ? super.checkType(classe) : m_valeur.checkType(classe);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_valeur == null ? super.getProp(propriete) : m_valeur.getProp(propriete);
	}
}
