/*
 * Holds a JSON value as a variant built from parsed text, and gives back text built from that
 * variant. Text that does not parse is kept as the value that was assigned.
 */
package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * WL JSON value. Assigning a text parses it (a text that is not JSON is kept as a string value);
 * read as a string it gives its JSON text, or the string it holds.
 */
public class WDJSON extends WDObjet
{
	private WDVariant m_valeur = new WDVariant();

	public WDJSON()
	{
	}

	@Override
	public String getString()
	{
		WDObjet v = m_valeur.getValeur();
		// A variant with nothing in it reads as an empty string rather than as null. A held string
		// is returned bare, without quotes.
		if (v == m_valeur && m_valeur.getMembres() == null)
		{
			return "";
		}
		return v.isChaine() ? v.getString() : WDConversionJSON.versTexte(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		if (source instanceof WDJSON)
		{
			// Another WDJSON's variant instance is shared, not copied.
			m_valeur = ((WDJSON) source).m_valeur;
			return;
		}
		String texte = valeur.getString();
		if (texte.trim().isEmpty())
		{
			m_valeur = new WDVariant();
			return;
		}
		try
		{
			m_valeur = WDConversionJSON.versVariant(WDConversionJSON.lire(texte));
		}
		catch (WDErreurExecution e)
		{
			m_valeur = new WDVariant(valeur);
		}
	}
}
