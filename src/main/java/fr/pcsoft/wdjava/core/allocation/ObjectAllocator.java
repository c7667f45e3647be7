/*
 * Builds a new WL value from a type code and a raw value; the date-time code is the only one
 * handled.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Makes a new WL value of a type given by its code, holding a given value.
 */
public final class ObjectAllocator
{
	/** Code of the date and time type. */
	public static final int TYPE_DATEHEURE = 26;

	private ObjectAllocator()
	{
	}

	/**
	 * A new value of that type code holding a copy of the value.
	 */
	public static WDObjet allocate(int type, Object valeur)
	{
		WDObjet objet;
		// Any code other than 26 throws at once, before any object is created.
		switch (type)
		{
			case TYPE_DATEHEURE:
				objet = new WDDateHeure();
				break;
			default:
				throw new WDErreurExecution("Type " + type + " inconnu");
		}
		// The raw value is passed to the new object's setValeur, so converting that value to the
		// type's own form is left to the type.
		objet.setValeur(valeur);
		return objet;
	}
}
