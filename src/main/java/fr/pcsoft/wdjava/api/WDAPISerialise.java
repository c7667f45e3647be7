/*
 * Both functions check the mode first, then hand the work to WDConversionJSON. serialise sets the
 * target to the JSON text. deserialise parses the source text and fills the existing target in
 * place.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.json.WDConversionJSON;

/**
 * WL functions Sérialise and Désérialise, in the JSON mode (1024) that the app uses: an object is
 * written with its serialisable members under their serialisation names, an array as a JSON array
 * whose elements the array's allocator makes on reading.
 */
public final class WDAPISerialise
{
	/**
	 * The JSON serialisation mode.
	 */
	public static final int PSD_JSON = 1024;

	private WDAPISerialise()
	{
	}

	public static void serialise(WDObjet source, WDObjet cible, int mode)
	{
		verifierMode(mode);
		cible.setValeur(WDConversionJSON.versTexte(source));
	}

	public static void deserialise(WDObjet cible, WDObjet source, int mode)
	{
		verifierMode(mode);
		WDConversionJSON.remplir(cible, WDConversionJSON.lire(source.getString()));
	}

	private static void verifierMode(int mode)
	{
		if (mode != PSD_JSON)
		{
			// Any other mode fails before the source or target is touched: mode 1 throws, while
			// 1024 goes on.
			throw new WDErreurExecution("Mode de sérialisation non disponible : " + mode);
		}
	}
}
