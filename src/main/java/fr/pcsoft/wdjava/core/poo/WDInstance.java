/*
 * Holds a reference to another runtime object and forwards reading, conversions, members and
 * properties to it. Assignment either rebinds that reference or passes the value on, as setValeur
 * decides.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable that refers to an object (a class instance, an HTTP request, a JSON value …).
 * Reading, properties and members go to the object; assigning another object makes the variable
 * refer to it, assigning a plain value gives it to the object.
 */
public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		// The held object is unwrapped as well, so a chain of instances resolves to the final
		// object.
		return m_objet.getValeur();
	}

	@Override
	public String getString()
	{
		return m_objet.getString();
	}

	@Override
	public boolean isNumerique()
	{
		return m_objet.isNumerique();
	}

	@Override
	public boolean isChaine()
	{
		return m_objet.isChaine();
	}

	@Override
	public java.math.BigDecimal getBigDecimal()
	{
		return m_objet.getBigDecimal();
	}

	@Override
	public boolean getBoolean()
	{
		return m_objet.getBoolean();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		// The reference is rebound when the classes are equal or one is a subclass of the other.
		// Because source comes through getValeur, assigning another instance makes both share one
		// object. Otherwise the value goes into the held object, e.g. a WDEntier4 assigned to an
		// instance holding a WDChaine gives that string its text.
		if (source.getClass() == m_objet.getClass() || source.getClass().isInstance(m_objet) || m_objet.getClass().isInstance(source))
		{
			m_objet = source;
		}
		else
		{
			m_objet.setValeur(source);
		}
	}

	@Override
	public WDObjet get(String nomMembre)
	{
		return m_objet.get(nomMembre);
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_objet.get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		m_objet.setProp(propriete, valeur);
	}
}
