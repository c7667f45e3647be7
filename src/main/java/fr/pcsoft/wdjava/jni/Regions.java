/*
 * Each query reads the platform's ICU region data afresh and returns numeric codes, lists being
 * sorted ascending. A text is tried first as a region code, then by comparing display names
 * stripped of accents and case. A null text stands for the country of the device's default locale.
 */
package fr.pcsoft.wdjava.jni;

import android.icu.text.LocaleDisplayNames;
import android.icu.util.Region;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Locale;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.error.CodedError;

/**
 * Continents and countries for WDJNIHelper (functions 529 to 532): the countries are Java's ISO 3166
 * list, the continents and what each holds come from the platform's region data (android.icu); each
 * is known by its UN M.49 numeric code. A continent or country given as text is a code (FR, FRA,
 * 250, 150) or a name, in the application's language or in English.
 */
final class Regions
{
	private Regions()
	{
	}

	static long[] continents()
	{
		return Region.getAvailable(Region.RegionType.CONTINENT).stream().mapToLong(Region::getNumericCode).sorted().toArray();
	}

	/**
	 * The countries of a continent (0: all of them).
	 */
	static long[] pays(long continent) throws CodedError
	{
		if (continent != 0)
		{
			verifie(continent, Region.RegionType.CONTINENT);
		}
		// Country codes that ICU does not know, or that have no positive numeric code, are dropped
		// before the continent filter.
		return Arrays.stream(Locale.getISOCountries()).map(Regions::region).filter(r -> r != null && r.getNumericCode() > 0)
			.filter(r -> continent == 0 || continent(r) == continent).mapToLong(Region::getNumericCode).sorted().toArray();
	}

	/**
	 * The continent that a text names, or the one of the device's country (null).
	 */
	static long continent(String texte) throws CodedError
	{
		if (texte == null)
		{
			// The device's country code, cut to int, gives its containing continent, or 0 when it
			// has none.
			return continent(Region.getInstance((int) pays(null)));
		}
		return cherche(texte, Region.RegionType.CONTINENT, "Continent inconnu : ");
	}

	/**
	 * The country that a text names, or the device's country (null).
	 */
	static long pays(String texte) throws CodedError
	{
		if (texte == null)
		{
			// A two-letter code such as FR becomes 250; an empty code, or one with no numeric
			// code, is an error.
			String code = Locale.getDefault().getCountry();
			Region r = code.isEmpty() ? null : region(code);
			if (r == null || r.getNumericCode() <= 0)
			{
				throw new CodedError("Aucun pays n'est défini pour l'appareil");
			}
			return r.getNumericCode();
		}
		return cherche(texte, Region.RegionType.TERRITORY, "Pays inconnu : ");
	}

	private static long continent(Region r)
	{
		Region c = r.getContainingRegion(Region.RegionType.CONTINENT);
		return c == null ? 0 : c.getNumericCode();
	}

	private static Region region(String code)
	{
		try
		{
			return Region.getInstance(code);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	private static void verifie(long id, Region.RegionType type) throws CodedError
	{
		try
		{
			// An unknown code, or a known code of the wrong type such as 250 given as a continent,
			// ends in the same error.
			if (Region.getInstance((int) id).getType() == type)
			{
				return;
			}
		}
		catch (IllegalArgumentException e)
		{
			// not a region
		}
		throw new CodedError("Identifiant inconnu : " + id);
	}

	private static long cherche(String texte, Region.RegionType type, String erreur) throws CodedError
	{
		Region r = region(texte.trim());
		// A code of the wrong type, such as FR asked as a continent, falls through to the name
		// search.
		if (r != null && r.getType() == type && r.getNumericCode() > 0)
		{
			return r.getNumericCode();
		}
		String nom = normalise(texte);
		LocaleDisplayNames[] langues = { LocaleDisplayNames.getInstance(AppContext.getInstance().getLanguage()), LocaleDisplayNames.getInstance(Locale.ENGLISH) };
		// Names are compared in the application's language, then in English, region by region; the
		// first equal name wins, so germany gives 276.
		for (Region candidat : Region.getAvailable(type))
		{
			for (LocaleDisplayNames langue : langues)
			{
				if (candidat.getNumericCode() > 0 && normalise(langue.regionDisplayName(candidat.toString())).equals(nom))
				{
					return candidat.getNumericCode();
				}
			}
		}
		throw new CodedError(erreur + texte);
	}

	private static String normalise(String texte)
	{
		// Marks split off by NFD are removed, so ÉTATS-UNIS and etats-unis compare equal.
		return Normalizer.normalize(texte.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}
}
