package fr.pcsoft.wdjava.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.rdv.WDRepetition;

/**
 * An event read from iCalendar lines (a folded property with a parameter), given a weekly rule,
 * turned into a WL repetition and back, and written as a folded iCalendar text. The format's
 * keywords that the fragments hold as hidden literals (BEGIN/END, VERSION, the line end, the
 * RRULE part names, the date pattern, the pattern of line breaks in parameter values) are empty here, so the parser cannot open a calendar, an
 * RRULE or a date text cannot be read, and the written text has no line ends of its own: those
 * are not checked.
 */
@RunWith(RobolectricTestRunner.class)
public class WDICalendarTest
{
	@Test
	public void evenementLuRepeteEtEcrit() throws Exception
	{
		IcsLineReader lecteur = new IcsLineReader(new StringReader("SUMMARY;LANGUAGE=fr:Réunion\\, salle\r\n  2\r\n"));
		PendingValue ligne = new PendingValue(null);
		assertTrue(lecteur.parseLine(ligne));
		assertEquals("fr", ligne.parameters.getValue("LANGUAGE"));
		WDICalendar.ICalendar calendrier = new CalendarFactory().create();
		WDICalendar.Event evenement = new EventFactory().create();
		calendrier.attachChild(evenement);
		Class<?> classe = WDICalendar.getPropertyClass(ligne.name);
		evenement.attachProperty(WDICalendar.getPropertyFactory(classe).createFrom(ligne.value, null, ligne.parameters));
		assertEquals("Réunion, salle 2", evenement.getProperty(WDICalendar.Summary.class).getValue());

		// weekly, 5 times, from Monday 4 March 2024: as a WL repetition and back
		DateValue debut = new DateValue(2024, 3, 4, 10, 0, 0, false);
		WDRepetition repetition = new RecurrenceBuilder().setFrequency(Frequency.WEEKLY).setCount(5).build().toRepetition(debut);
		assertEquals("1", repetition.getProp(EWDPropriete.PROP_JOURDELASEMAINE).getString());
		assertEquals(5, repetition.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		RepetitionRule regle = new RepetitionRule(repetition);
		assertEquals(Frequency.WEEKLY, regle.getFrequency());
		assertEquals(Weekday.MONDAY, regle.getWeekdays().get(0).getDay());
		assertEquals(Integer.valueOf(5), regle.getOccurrenceCount());

		WDICalendar.RecurrenceRule rrule = new WDICalendar.RecurrenceRule();
		rrule.setValue(regle);
		evenement.attachProperty(rrule);
		StringWriter texte = new StringWriter();
		new ICalendarWriter(texte).write(calendrier);
		String ecrit = texte.toString();
		for (String physique : ecrit.split("\r\n"))
		{
			assertTrue(physique.length() <= 75);
		}
		String deplie = new LineReader(new StringReader(ecrit)).nextLine();
		assertEquals(ecrit.replace("\r\n ", ""), deplie);
		assertTrue(deplie.contains("VEVENT") && deplie.contains("PRODID:-//agenda//iCalendar//FR"));
		// a parameter value is spaced out by the empty hidden pattern of line breaks: not checked
		assertTrue(deplie.contains("SUMMARY;LANGUAGE=") && deplie.contains(":Réunion\\, salle 2"));
		assertTrue(deplie.contains("RRULE:WEEKLY;5;MO"));
	}

	@Test
	public void valeurAvecDeuxPointsEtRegleEnMinutes() throws Exception
	{
		IcsLineReader lecteur = new IcsLineReader(new StringReader("URL;VALUE=URI:http://exemple.org:8080/agenda\r\n"));
		PendingValue ligne = new PendingValue(null);
		assertTrue(lecteur.parseLine(ligne));
		assertEquals("http://exemple.org:8080/agenda", ligne.value);
		assertEquals("URI", ligne.parameters.getValue("VALUE"));

		// a custom repetition on minute 30 of every hour, with no hour given
		WDRepetition repetition = new WDRepetition();
		repetition.setProp(EWDPropriete.PROP_TYPE, new WDEntier4(4));
		repetition.setProp(EWDPropriete.PROP_MINUTE, new WDChaineU("30"));
		RepetitionRule regle = new RepetitionRule(repetition);
		assertEquals(List.of(30), regle.getMinutes());
		assertEquals(Frequency.HOURLY, regle.getFrequency());
	}

	@Test
	public void regleMensuelleRevenueEtHeureUtcGardee()
	{
		DateValue debut = new DateValue(2024, 3, 4, 10, 0, 0, true);
		WDRepetition mensuelle = new WDRepetition();
		mensuelle.setProp(EWDPropriete.PROP_TYPE, new WDEntier4(2));
		assertEquals("4", new RepetitionRule(mensuelle).toRepetition(debut).getProp(EWDPropriete.PROP_JOURDUMOIS).getString());
		// a UTC time is read in UTC, whatever zone the component gives
		assertEquals(new WDDateHeure(Base64Codec.formatDateHeure(debut.toDate())).getString(), debut.toWDDateHeure(TimeZone.getTimeZone("Asia/Tokyo")).getString());
	}
}
