/*
 * Keeps its elements in a Java list, numbered from 1 for WL code and from 0 for IWDCollection.
 * Every new element comes from creerElement, so the allocator decides the element type. Objects of
 * a class are stored by reference; other values are copied into a new element through its
 * setValeur, whether added singly or through the assignment of a whole array.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * WL one-dimension array, indexed from 1. Its elements are made by the allocator that the
 * generated code gives (arrays of a class or a structure), or are variants.
 */
public class WDTableauSimple extends WDObjet implements IWDCollection
{
	/**
	 * Null means every element is a new WDVariant.
	 */
	private final IWDAllocateur m_allocateur;
	private final List<WDObjet> m_elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		// Only dimensions[0] is read and gives that many fresh elements; an empty dimension array
		// gives an empty array.
		for (int i = 0; i < (dimensions.length > 0 ? dimensions[0] : 0); i++)
		{
			m_elements.add(creerElement());
		}
	}

	/**
	 * An array whose elements have the given WL type code; the app's arrays of this form hold
	 * variants.
	 */
	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeElement)
	{
		this(nbDimensions, dimensions, options, null);
	}

	/**
	 * An array of the values given (identifiers of runtime objects, …), each assigned to an element
	 * that the allocator makes.
	 */
	public WDTableauSimple(long[] valeurs, IWDAllocateur allocateur)
	{
		this(1, new int[0], 0, allocateur);
		for (long valeur : valeurs)
		{
			ajoute(new fr.pcsoft.wdjava.core.types.WDEntier8(valeur));
		}
	}

	/**
	 * An array of the values given (runtime objects kept as they are, other values assigned to an
	 * element that the allocator makes); the allocator makes the elements added later.
	 */
	public WDTableauSimple(List<?> valeurs, IWDAllocateur allocateur)
	{
		this(1, new int[0], 0, allocateur);
		for (Object valeur : valeurs)
		{
			if (valeur instanceof WDObjet)
			{
				// Runtime objects are stored as given, with no copy and without the class check
				// that ajoute makes.
				m_elements.add((WDObjet) valeur);
			}
			else
			{
				ajoute(WDObjet.versWD(valeur));
			}
		}
	}

	/**
	 * A new element, as the allocator makes it.
	 */
	public WDObjet creerElement()
	{
		return m_allocateur != null ? m_allocateur.creerInstance() : new WDVariant();
	}

	public int getNbElements()
	{
		return m_elements.size();
	}

	/**
	 * Adds an element at the end: an object of a class is added by reference, any other value is
	 * copied into a new element.
	 */
	public void ajoute(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		// With no allocator, any class object is shared. With one, only an instance of its WL
		// class is shared; any other object is copied into a new element.
		if (source instanceof WDClasse && (m_allocateur == null || m_allocateur.getClasseWD().isInstance(source)))
		{
			m_elements.add(source);
			return;
		}
		WDObjet element = creerElement();
		element.setValeur(valeur);
		m_elements.add(element);
	}

	@Override
	public WDObjet createElement()
	{
		return creerElement();
	}

	@Override
	public long getNbElementTotal()
	{
		return m_elements.size();
	}

	@Override
	public WDObjet getElementByIndice(long indice)
	{
		// Bounds are checked first, so the int cast never truncates.
		return indice >= 0 && indice < m_elements.size() ? m_elements.get((int) indice) : null;
	}

	public void supprimeTout()
	{
		m_elements.clear();
	}

	@Override
	public WDObjet get(int indice)
	{
		if (indice < 1 || indice > m_elements.size())
		{
			throw new WDErreurExecution("Indice " + indice + " hors du tableau (" + m_elements.size() + " éléments)");
		}
		return m_elements.get(indice - 1);
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Un tableau ne se convertit pas en chaîne");
	}

	/**
	 * Assigning another array copies its elements.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		if (!(source instanceof WDTableauSimple))
		{
			throw new WDErreurExecution("Un tableau attendu");
		}
		// Self-assignment is skipped because clearing first would empty the very list being read.
		if (source != this)
		{
			m_elements.clear();
			for (WDObjet e : ((WDTableauSimple) source).m_elements)
			{
				ajoute(e);
			}
		}
	}

	/**
	 * Puts the value itself as the element of that number (from 1).
	 */
	public void setElement(long numero, WDObjet valeur)
	{
		get((int) numero);
		// The get above throws the WL out-of-range error first. The value is stored as it is, not
		// copied as ajoute would copy it.
		m_elements.set((int) numero - 1, valeur);
	}
}
