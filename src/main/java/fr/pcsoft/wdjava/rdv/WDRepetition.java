/*
 * Holds the repetition's fields as property objects in an EnumMap that the constructor fills once.
 * WL property reads and writes on those keys reach the stored objects, and every other property
 * falls through to WDObjet. getPattern turns the custom fields into a RepetitionPattern, filling
 * each empty field from a reference date. setValeur copies another repetition's properties one by
 * one through setProp.
 */
package fr.pcsoft.wdjava.rdv;

import java.text.ParseException;
import java.util.EnumMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.RepetitionPattern;

/**
 * WL Repetition of a rendez-vous: its kind (0 daily, 1 weekly, 2 monthly, 3 yearly, 4 custom),
 * how it ends (0 never, 1 after a count of occurrences, 2 at a date) and, for a custom one, the
 * minutes, hours, days of the month, days of the week and months it falls on.
 */
public class WDRepetition extends WDObjet
{
	/**
	 * Keys are only put in the constructor and the map is private, so the getters below read their
	 * entries without a null check.
	 */
	private final EnumMap<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);

	public WDRepetition()
	{
		// Defaults are type 0 and end type 0, no occurrence count, an empty end date and empty
		// custom fields, which getPattern fills from its reference date.
		proprietes.put(EWDPropriete.PROP_TYPE, new WDEntier4(0));
		proprietes.put(EWDPropriete.PROP_TYPEFIN, new WDEntier4(0));
		proprietes.put(EWDPropriete.PROP_OCCURRENCE, new WDEntier4(0));
		proprietes.put(EWDPropriete.PROP_DATEFIN, new WDDateHeure());
		for (EWDPropriete p : new EWDPropriete[] { EWDPropriete.PROP_MINUTE, EWDPropriete.PROP_HEURE, EWDPropriete.PROP_JOURDUMOIS, EWDPropriete.PROP_JOURDELASEMAINE, EWDPropriete.PROP_MOIS })
		{
			proprietes.put(p, new WDChaineU(""));
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet valeur = proprietes.get(propriete);
		return valeur != null ? valeur : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		WDObjet actuelle = proprietes.get(propriete);
		if (actuelle == null)
		{
			super.setProp(propriete, valeur);
			return;
		}
		// The stored object stays in the map and takes the new value through its own setValeur, so
		// entries are never replaced.
		actuelle.setValeur(valeur);
	}

	public String getHeure()
	{
		return proprietes.get(EWDPropriete.PROP_HEURE).getString();
	}

	public String getJourDuMois()
	{
		return proprietes.get(EWDPropriete.PROP_JOURDUMOIS).getString();
	}

	public String getJourDeLaSemaine()
	{
		return proprietes.get(EWDPropriete.PROP_JOURDELASEMAINE).getString();
	}

	public String getMois()
	{
		return proprietes.get(EWDPropriete.PROP_MOIS).getString();
	}

	/**
	 * The values of the custom fields; a field left empty takes the value of the reference date
	 * when it holds one.
	 */
	public RepetitionPattern getPattern(WDDateHeure reference) throws ParseException
	{
		// The null checks below allow for a reference that gives no date; in that case every field
		// is passed as it stands.
		java.time.LocalDateTime date = WDDateHeure.versLocalDateTime(reference.getString());
		// Arguments go minute, hour, day of month, month, then day of week as java.time numbers (1
		// Monday to 7 Sunday); for example, an empty minute field with a reference at 14:30 passes
		// "30".
		return new RepetitionPattern(
			ouDate(proprietes.get(EWDPropriete.PROP_MINUTE).getString(), date == null ? null : date.getMinute()),
			ouDate(getHeure(), date == null ? null : date.getHour()),
			ouDate(getJourDuMois(), date == null ? null : date.getDayOfMonth()),
			ouDate(getMois(), date == null ? null : date.getMonthValue()),
			ouDate(getJourDeLaSemaine(), date == null ? null : date.getDayOfWeek().getValue()));
	}

	private static String ouDate(String champ, Integer valeurDate)
	{
		// A non-empty field always wins: ("10", 5) gives "10", ("", 5) gives "5", and ("", null)
		// gives "".
		return !champ.isEmpty() || valeurDate == null ? champ : String.valueOf(valeurDate);
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Une répétition ne se convertit pas en chaîne");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Each source property goes through setProp, so the objects already in this map stay in
		// place and take the source's values.
		WDRepetition source = valeur.checkType(WDRepetition.class);
		for (EWDPropriete p : source.proprietes.keySet())
		{
			setProp(p, source.proprietes.get(p));
		}
	}
}
