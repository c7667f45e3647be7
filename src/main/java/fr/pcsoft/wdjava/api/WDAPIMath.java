/*
 * One rounding function, computed on BigDecimal.
 */
package fr.pcsoft.wdjava.api;

import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * WL math functions: ArrondiSupérieur.
 */
public class WDAPIMath
{
	/**
	 * ArrondiSupérieur: the value rounded up (toward +infinity) to the given number of decimals.
	 */
	public static WDObjet arrondiSuperieur(WDObjet valeur, int decimales)
	{
		// CEILING rounds toward +infinity. With 2 decimals, 2.341 gives 2.35 and -2.349 gives
		// -2.34.
		return new WDReel(valeur.getBigDecimal().setScale(decimales, RoundingMode.CEILING).doubleValue());
	}
}
