/*
 * Turns the values passed to a generated procedure into its parameters. A typed parameter gets a
 * fresh local of its type filled from the value. An enumeration parameter gets a new instance of
 * the enumeration class built from the value's EnumValue. The parameters of a deferred treatment
 * become clones, so later changes made by the caller do not reach them.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEnumeration;

/**
 * Receives a procedure's parameter: a typed parameter becomes a local variable of its type holding
 * a copy of the value given (type 8 an integer, 16 a string); an untyped one is the value itself.
 */
public final class WDParametre
{
	private static final int TYPE_ENTIER4 = 8;
	private static final int TYPE_CHAINE = 16;

	private WDParametre()
	{
	}

	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean parReference, int type)
	{
		WDObjet local;
		switch (type)
		{
			case TYPE_ENTIER4:
				local = new WDEntier4();
				break;
			case TYPE_CHAINE:
				local = new WDChaineU();
				break;
			default:
				// For any other type code, the caller's object itself is returned, so changes made
				// through the parameter reach the caller.
				return valeur;
		}
		// The local is a new object, so assigning to the parameter later leaves the caller's
		// variable unchanged.
		local.setValeur(valeur);
		return local;
	}

	public static WDObjet traiterParametreEnumeration(WDObjet valeur, int rang, boolean parReference, Class classe)
	{
		// The check applies to the result of getValeur, not to the object that was passed.
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDEnumeration))
		{
			throw new WDErreurExecution("Paramètre " + rang + " : une valeur de " + classe.getSimpleName() + " est attendue");
		}
		try
		{
			// The enumeration class needs a public constructor that takes a
			// WDEnumeration.EnumValue; without one, the error is raised here.
			return (WDObjet) classe.getConstructor(WDEnumeration.EnumValue.class).newInstance(((WDEnumeration) v).getEnumValue());
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDErreurExecution("Énumération " + classe.getSimpleName(), e);
		}
	}

	/**
	 * Parameters of a treatment that runs later (a timer): each becomes a copy of its value, so that
	 * what the caller changes afterwards does not reach the treatment.
	 */
	public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres)
	{
		for (int i = 0; i < parametres.length; i++)
		{
			// Null entries are left as they are; every other entry is replaced in place by a clone
			// of its value.
			if (parametres[i] != null)
			{
				parametres[i] = parametres[i].getValeur().getClone();
			}
		}
	}
}
