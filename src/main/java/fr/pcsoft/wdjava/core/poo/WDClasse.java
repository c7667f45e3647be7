/*
 * Gives generated WL classes lookup of a member by name, an ordered member list and member-wise
 * assignment. Subclasses answer getMembreByName and getMembreByIndex. getMembres walks the indexes
 * from 0 until one is refused, and get and setValeur build on those two methods.
 */
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Base of the generated WL classes. A class lists its members by name (lower case) and by index
 * (getMembreByIndex fills a Membre, and a subclass continues into its parent's indexes); the
 * serialisation and the file copies go through that list.
 */
public abstract class WDClasse extends WDObjet
{
	/**
	 * What getMembreByIndex tells of one member: the variable, its Java and WL names, its
	 * serialisation name and its mapping name (the file item it is copied to).
	 */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		/**
		 * Static target members are skipped when setValeur copies one object into another.
		 */
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;

		/**
		 * The name the member has in serialised text: its serialisation name, else its WL name.
		 */
		public String getNomSerialisation()
		{
			return m_strNomSerialisation != null ? m_strNomSerialisation : m_strNomMembreWL;
		}

		/**
		 * The file item the member is copied to: its mapping name, else its WL name.
		 */
		public String getNomMapping()
		{
			return m_strMapping != null ? m_strMapping : m_strNomMembreWL;
		}
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public int getModeContexteHF()
	{
		return 1;
	}

	protected WDObjet getMembreByName(String nomMembre)
	{
		return null;
	}

	/**
	 * Fills the given Membre and answers true, or answers false past the last member; the default
	 * answers false at once, so a class with no members lists none.
	 */
	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		return null;
	}

	protected void destructeur()
	{
	}

	/**
	 * The members of the object, in their declaration order.
	 */
	public List<Membre> getMembres()
	{
		List<Membre> membres = new ArrayList<>();
		// There is no upper bound: the loop ends only when getMembreByIndex refuses an index, so
		// indexes must run contiguously from 0, and a gap cuts the list there.
		for (int i = 0;; i++)
		{
			// A fresh Membre is made for each index, because the list keeps every one and
			// getMembreByIndex fills the object it is given.
			Membre membre = new Membre();
			if (!getMembreByIndex(i, membre))
			{
				return membres;
			}
			membres.add(membre);
		}
	}

	@Override
	public WDObjet get(String nomMembre)
	{
		// The name is lowered before lookup, so "Nom" and "NOM" find the same member; an unknown
		// name falls back to the inherited lookup.
		WDObjet membre = getMembreByName(nomMembre.toLowerCase());
		if (membre == null)
		{
			return super.get(nomMembre);
		}
		return membre;
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Un objet " + getClass().getSimpleName() + " ne se convertit pas en chaîne");
	}

	/**
	 * Assigning an object of the same class copies its members.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		// Assigning an object to itself returns at once and copies nothing.
		if (source == this)
		{
			return;
		}
		if (!(source instanceof WDClasse))
		{
			throw new WDErreurExecution("Impossible d'affecter " + source.getClass().getSimpleName() + " à un objet " + getClass().getSimpleName());
		}
		// Members are matched by WL name ignoring case, not by index, so objects of different
		// classes exchange only the names they share; e.g. source {Nom, Age} into target {nom,
		// Ville} sets only nom.
		List<Membre> cibles = getMembres();
		for (Membre m : ((WDClasse) source).getMembres())
		{
			for (Membre c : cibles)
			{
				if (c.m_strNomMembreWL.equalsIgnoreCase(m.m_strNomMembreWL) && !c.m_bStatique)
				{
					c.m_refMembre.setValeur(m.m_refMembre);
				}
			}
		}
	}

	// Hooks that the generated constructors, methods and declarations call around their code.

	protected void initExecConstructeurClasse()
	{
	}

	protected void finExecConstructeurClasse()
	{
	}

	protected void initExecMethodeClasse(String nomMethode)
	{
	}

	protected void finExecMethodeClasse()
	{
	}

	protected static void initDeclarationClasse(String nomClasse)
	{
	}

	protected static void finDeclarationClasse()
	{
	}
}
