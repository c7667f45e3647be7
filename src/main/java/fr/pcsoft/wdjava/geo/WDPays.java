/*
 * Holds a country as its numeric region code and makes a display name only when it is read as
 * text, in the application's current language; assigning takes another country's code or reads any
 * other value as a number.
 */
package fr.pcsoft.wdjava.geo;

import android.icu.text.LocaleDisplayNames;
import android.icu.util.Region;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * WL Pays: a country known by the identifier the runtime's functions give (its ISO 3166 numeric
 * code); as text, its name in the application's language.
 */
public class WDPays extends WDObjet
{
	private long m_nIdentifiant;

	public WDPays()
	{
		this(0);
	}

	public WDPays(long identifiant)
	{
		m_nIdentifiant = identifiant;
	}

	@Override
	public String getString()
	{
		// 0 gives empty text; otherwise the code, cut to int, is looked up as a region, so 250
		// gives region FR and its name, France in English.
		return m_nIdentifiant == 0 ? "" : LocaleDisplayNames.getInstance(AppContext.getInstance().getLanguage()).regionDisplayName(Region.getInstance((int) m_nIdentifiant).toString());
	}

	/**
	 * Takes another country, or an identifier.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		m_nIdentifiant = source instanceof WDPays ? ((WDPays) source).m_nIdentifiant : source.getLong();
	}
}
