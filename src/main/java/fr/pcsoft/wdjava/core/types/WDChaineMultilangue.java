/*
 * Picks the first text that is neither null nor empty, e.g. ("", "Bonjour") gives "Bonjour". When
 * every text is empty it gives an empty Unicode string, and each call returns a new object.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Text given in several languages. The generated code passes the text of each language of the
 * project in order; the project's first language is the one shown.
 */
public final class WDChaineMultilangue
{
	private WDChaineMultilangue()
	{
	}

	public static WDObjet getString(String... textes)
	{
		for (String texte : textes)
		{
			if (texte != null && !texte.isEmpty())
			{
				return new WDChaineU(texte);
			}
		}
		return new WDChaineU();
	}
}
