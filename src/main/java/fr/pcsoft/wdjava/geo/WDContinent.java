/*
 * Holds a continent as a numeric region code and makes a display name only when it is read as
 * text, in the application's language at that moment. Assigning copies the code of another
 * continent, or reads any other value as a number.
 */
package fr.pcsoft.wdjava.geo;

import android.icu.text.LocaleDisplayNames;
import android.icu.util.Region;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * WL Continent: a continent known by the identifier the runtime's functions give (its UN M.49
 * region code); as text, its name in the application's language.
 */
public class WDContinent extends WDObjet
{
	private long m_nIdentifiant;

	public WDContinent()
	{
		this(0);
	}

	public WDContinent(long identifiant)
	{
		m_nIdentifiant = identifiant;
	}

	public long getIdentifiantJNI()
	{
		return m_nIdentifiant;
	}

	@Override
	public String getString()
	{
		// 0 means no continent and gives empty text; otherwise the long is cut to int and looked
		// up as a numeric region, so 150 gives the name of region "150", Europe in English, and an
		// unknown code makes Region.getInstance throw IllegalArgumentException.
		return m_nIdentifiant == 0 ? "" : LocaleDisplayNames.getInstance(AppContext.getInstance().getLanguage()).regionDisplayName(Region.getInstance((int) m_nIdentifiant).toString());
	}

	/**
	 * Takes another continent, or an identifier.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		m_nIdentifiant = source instanceof WDContinent ? ((WDContinent) source).m_nIdentifiant : source.getLong();
	}
}
