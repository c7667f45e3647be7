/*
 * Declares the operations each concrete collection must supply and gives two shared behaviours:
 * its text joins the texts of its elements, and assignment is refused. getString relies only on
 * getNbElementTotal and getElementByIndice from IWDCollection.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Base of the runtime's collections: a WL value whose elements the WL functions add, insert,
 * move, sort and go through. Its text is the text of its elements, one a line.
 */
public abstract class AbstractWDCollection extends WDObjet implements IWDCollection
{
	public abstract Class getElementClass();

	public abstract IWDParcours createParcours(WDObjet critere, WDObjet motif, WDObjet valeurInterdite, WDObjet debut, boolean retourIndice, boolean continuer);

	public abstract int add(WDObjet element, int options);

	public abstract int getTypeElement();

	public abstract int remove(WDObjet element);

	public abstract int seek(WDContext contexte, int parcoursNul, int parcoursZero, WDObjet[] parametres);

	public abstract int sortByCriteria(int retourIndice, WDObjet[] parametres);

	public abstract void insert(WDObjet element, WDObjet indice, int options);

	public abstract void moveElement(int position1, int position2);

	public abstract void razVariable();

	public abstract void release();

	public abstract void removeAll();

	public abstract void reverse();

	public abstract void shuffle();

	public abstract void sortWithContext(int position, WDContext contexte);

	public abstract void swapElements(int position1, int position2);

	@Override
	public String getString()
	{
		StringBuilder texte = new StringBuilder();
		long nb = getNbElementTotal();
		// Indexes run from 0 to count minus one, the Java indexing of getElementByIndice. Elements
		// a, b and c give "a\r\nb\r\nc", and an empty collection gives "".
		for (long i = 0; i < nb; i++)
		{
			// The separator goes before every element except the first, so there is no trailing
			// line break.
			if (i > 0)
			{
				texte.append("\r\n");
			}
			texte.append(getElementByIndice(i).getString());
		}
		return texte.toString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Whole-collection assignment always throws, naming the type given by getNomType.
		throw new WDErreurExecution("Une collection " + getNomType() + " ne peut pas recevoir une valeur");
	}
}
