/*
 * Every public call* method first passes its module through fonction, which refuses any module but
 * DIVERS, then switches on the function number; an unmatched number throws the CodedError that
 * inconnue builds. Methods are split by argument and result types, so one number can have several
 * entries: 536 takes no year, an int or a text, and 529 no continent, an identifier or a name. The
 * calculations live in EcritureChinoise, Phonetique, Regions and DiffBinaire, or in the private
 * helpers at the end.
 */
package fr.pcsoft.wdjava.jni;

import java.net.URLConnection;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.error.CodedError;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Plain Java stand-in for the runtime's native library, which is not part of this project: only the
 * call* methods that the WL functions call, each dispatching on the module (8: the miscellaneous
 * functions of api.WDAPIDiversSTD) and the function number to a Java implementation of what the
 * calling function does. An unknown module or number fails with an error.
 */
public final class WDJNIHelper
{
	private static final int DIVERS = 8;
	/**
	 * Day zero of the OLE automation real, whose unit is one day.
	 */
	private static final LocalDateTime ORIGINE_OLE = LocalDateTime.of(1899, 12, 30, 0, 0);
	private static final long MS_JOUR = 86_400_000L;

	private WDJNIHelper()
	{
	}

	public static String callString(int module, int fonction) throws CodedError
	{
		switch (fonction(module, fonction))
		{
			case 536:
				// With no argument, the current year of the device's clock and default zone is
				// used.
				return dernierJour(LocalDate.now().getYear());
			case 235:
				return ""; // Windows version: none on Android
			default:
				throw inconnue(module, fonction);
		}
	}

	public static String callStringWithInt(int module, int fonction, int valeur) throws CodedError
	{
		if (fonction(module, fonction) != 536)
		{
			throw inconnue(module, fonction);
		}
		return dernierJour(valeur);
	}

	public static String callStringWithDouble(int module, int fonction, double valeur) throws CodedError
	{
		if (fonction(module, fonction) != 491)
		{
			throw inconnue(module, fonction);
		}
		return EcritureChinoise.ecrire(valeur);
	}

	public static String callStringWithString(int module, int fonction, String valeur) throws CodedError
	{
		switch (fonction(module, fonction))
		{
			case 536:
				return dernierJour(annee(valeur));
			case 533:
				String type = URLConnection.guessContentTypeFromName(valeur);
				// The type is guessed from the name's extension only; an unknown one gives the
				// generic binary type.
				return type != null ? type : "application/octet-stream";
			case 544:
				// Worked: 7992739871 sums to 67 with doubling from the last digit, so the key is
				// (10 - 7) % 10 = 3; the outer modulo turns 10 into 0 when the sum already ends in
				// 0.
				return String.valueOf((10 - luhn(chiffres(valeur), true)) % 10);
			case 545:
				// A number with its key is valid when its sum ends in 0: 79927398713 sums to 70,
				// giving 1.
				return luhn(chiffres(valeur), false) == 0 ? "1" : "0";
			case 77:
				return Phonetique.code(valeur);
			default:
				throw inconnue(module, fonction);
		}
	}

	/**
	 * Function 494: the date-time (AAAAMMJJHHMMSSmmm) of a real in OLE automation form: days since
	 * 30/12/1899, the fraction being the time of day (for a negative real, that day's time too);
	 * in local time if asked, the real being then taken as UTC.
	 */
	public static String callStringWithDoubleBoolean(int module, int fonction, double reel, boolean heureLocale) throws CodedError
	{
		if (fonction(module, fonction) != 494)
		{
			throw inconnue(module, fonction);
		}
		// NaN is refused here, and both infinities by the bound.
		if (Double.isNaN(reel) || Math.abs(reel) > 2_958_465)
		{
			throw new CodedError("Réel hors des dates possibles : " + reel);
		}
		// The cast truncates toward zero and the fraction is taken as absolute, so -1.25 gives the
		// day before the origin at 06:00 and 1.5 the day after it at 12:00; the time is rounded to
		// the millisecond.
		long jours = (long) reel;
		LocalDateTime dateHeure = ORIGINE_OLE.plusDays(jours).plus(Math.round(Math.abs(reel - jours) * MS_JOUR), ChronoUnit.MILLIS);
		if (heureLocale)
		{
			dateHeure = dateHeure.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
		}
		return new WDDateHeure(dateHeure).getString();
	}

	/**
	 * Function 495: the real in OLE automation form of a date-time, from local time if asked (the
	 * real is then UTC).
	 */
	public static double callDoubleWithStringBoolean(int module, int fonction, String texte, boolean heureLocale) throws CodedError
	{
		if (fonction(module, fonction) != 495)
		{
			throw inconnue(module, fonction);
		}
		LocalDateTime dateHeure = WDDateHeure.versLocalDateTime(texte);
		if (dateHeure == null)
		{
			throw new CodedError("Date-heure invalide : " + texte);
		}
		if (heureLocale)
		{
			dateHeure = dateHeure.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
		}
		long jours = ChronoUnit.DAYS.between(ORIGINE_OLE.toLocalDate(), dateHeure.toLocalDate());
		// Nanoseconds are cut to whole milliseconds before the division, the precision 494 rounds
		// to.
		double fraction = dateHeure.toLocalTime().toNanoOfDay() / 1_000_000 / (double) MS_JOUR;
		// A negative day count subtracts the time, mirroring 494, so the day before the origin at
		// 06:00 gives back -1.25.
		return jours >= 0 ? jours + fraction : jours - fraction;
	}

	public static long callLong(int module, int fonction) throws CodedError
	{
		// No text means the device's country for 530, or the device's continent for 532.
		return callLongWithString(module, fonction, null);
	}

	/**
	 * Functions 530 (a country) and 532 (a continent): the one a text names, or the device's.
	 */
	public static long callLongWithString(int module, int fonction, String texte) throws CodedError
	{
		switch (fonction(module, fonction))
		{
			case 530:
				return Regions.pays(texte);
			case 532:
				return Regions.continent(texte);
			default:
				throw inconnue(module, fonction);
		}
	}

	/**
	 * Functions 529 (all the countries) and 531 (the continents).
	 */
	public static long[] callLongArray(int module, int fonction) throws CodedError
	{
		switch (fonction(module, fonction))
		{
			case 529:
				return Regions.pays(0);
			case 531:
				return Regions.continents();
			default:
				throw inconnue(module, fonction);
		}
	}

	/**
	 * Function 529: the countries of a continent.
	 */
	public static long[] callLongArrayWithLong(int module, int fonction, long continent) throws CodedError
	{
		if (fonction(module, fonction) != 529)
		{
			throw inconnue(module, fonction);
		}
		return Regions.pays(continent);
	}

	public static long[] callLongArrayWithString(int module, int fonction, String continent) throws CodedError
	{
		// The continent text is resolved before the function number is checked, so an unknown name
		// fails with the Regions error even under a wrong number; a null text means the device's
		// continent.
		return callLongArrayWithLong(module, fonction, Regions.continent(continent));
	}

	/**
	 * Function 394: a patch that turns the base into the reference.
	 */
	public static byte[] callBufferWithBuffersInts(int module, int fonction, byte[] base, byte[] reference, int tailleBloc, int distanceMax) throws CodedError
	{
		if (fonction(module, fonction) != 394)
		{
			throw inconnue(module, fonction);
		}
		// distanceMax is not passed on.
		return DiffBinaire.cree(base, reference, tailleBloc);
	}

	/**
	 * Function 395: the reference that a patch makes from the base.
	 */
	public static byte[] callBufferWithBuffers(int module, int fonction, byte[] base, byte[] patch) throws CodedError
	{
		if (fonction(module, fonction) != 395)
		{
			throw inconnue(module, fonction);
		}
		return DiffBinaire.applique(base, patch);
	}

	private static int fonction(int module, int fonction) throws CodedError
	{
		// The number is returned unchanged, so callers switch on it directly.
		if (module != DIVERS)
		{
			throw inconnue(module, fonction);
		}
		return fonction;
	}

	/**
	 * Returned rather than thrown, so each caller writes throw inconnue(...), which lets a switch
	 * default end the method.
	 */
	private static CodedError inconnue(int module, int fonction)
	{
		return new CodedError("Fonction native inconnue : " + module + "/" + fonction);
	}

	/**
	 * Function 536: the last day (AAAAMMJJ) of a year.
	 */
	private static String dernierJour(int annee) throws CodedError
	{
		if (annee < 1 || annee > 9999)
		{
			throw new CodedError("Année invalide : " + annee);
		}
		// %04d pads short years, 5 giving 00051231; Locale.ROOT keeps the digits ASCII.
		return String.format(java.util.Locale.ROOT, "%04d1231", annee);
	}

	/**
	 * The year of a date (AAAAMMJJ…) or of a year given as text.
	 */
	private static int annee(String texte) throws CodedError
	{
		String s = texte.trim();
		try
		{
			// More than four characters are cut to the first four, so an AAAAMMJJ date yields its
			// year; a year outside 1 to 9999 is then refused by dernierJour.
			return Integer.parseInt(s.length() > 4 ? s.substring(0, 4) : s);
		}
		catch (NumberFormatException e)
		{
			throw new CodedError("Année invalide : " + texte);
		}
	}

	private static String chiffres(String texte) throws CodedError
	{
		// Only spaces are removed; any other separator, or an empty text, is refused.
		String s = texte.replace(" ", "");
		if (!s.matches("[0-9]+"))
		{
			throw new CodedError("Une chaîne de chiffres est attendue : " + texte);
		}
		return s;
	}

	/**
	 * The Luhn sum modulo 10, the digits being doubled from the last one (a number without its key)
	 * or from the one before it (a number with its key).
	 */
	private static int luhn(String chiffres, boolean sansCle)
	{
		int somme = 0;
		for (int i = 0; i < chiffres.length(); i++)
		{
			int chiffre = chiffres.charAt(chiffres.length() - 1 - i) - '0';
			// i counts from the last digit, so even positions are doubled without a key and odd
			// ones with it; a doubled digit over 9 loses 9, as 8 gives 7.
			if ((i % 2 == 0) == sansCle)
			{
				chiffre = chiffre * 2 > 9 ? chiffre * 2 - 9 : chiffre * 2;
			}
			somme += chiffre;
		}
		return somme % 10;
	}
}
