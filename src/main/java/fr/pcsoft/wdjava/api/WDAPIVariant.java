/*
 * Converts between WL values and JSON text through WDConversionJSON: versTexte to write, and lire
 * followed by versVariant to read.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.json.WDConversionJSON;

/**
 * WL functions between variants and JSON: VariantVersJSON and JSONVersVariant.
 */
public final class WDAPIVariant
{
	private WDAPIVariant()
	{
	}

	/**
	 * The JSON text of a variant (members, arrays, objects and plain values).
	 */
	public static WDObjet variantVersJSON(WDObjet variant)
	{
		return new WDChaineU(WDConversionJSON.versTexte(variant));
	}

	/**
	 * A variant holding what a JSON text describes: an object gives members, an array an array.
	 */
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		// lire parses the text and versVariant builds a new WL value from its result. So a fresh
		// value is returned, unlike Désérialise, which fills an existing target.
		return WDConversionJSON.versVariant(WDConversionJSON.lire(json.getString()));
	}
}
