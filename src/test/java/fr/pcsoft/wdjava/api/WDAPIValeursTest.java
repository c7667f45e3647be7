/*
 * Checks the rules that WL values follow when mixed: + and the comparisons between strings,
 * numbers and dates, and string building from a model. It also covers number formatting, date
 * arithmetic and formatting, time zone conversion, field extraction and the Base64 output of
 * crypte. Each test chains the same functions the app's windows call, so a change in one rule
 * shows up as a wrong text or count here.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * The value rules that the app's jobs rest on: operators between strings, numbers and dates, and
 * the string, number and date functions as the windows call them.
 */
public class WDAPIValeursTest
{
	@Test
	public void operateursEntreChainesNombresEtDates()
	{
		// + concatenates when the left side is a string, adds when it is a number
		assertEquals("53", new WDChaineU("5").opPlus(3).getString());
		// A number on the left turns the string "3" into 3, so 5 + "3" is 8.
		assertEquals("8", new WDEntier4(5).opPlus(new WDChaineU("3")).getString());
		// a date followed by the time as text gives AAAAMMJJHHMMSS (TimeStamp)
		assertEquals("20240610081500", new WDDate("20240610").opPlus(WDAPIChaine.gauche(new WDChaineU("08150012"), 6)).getString());
		// comparisons: as numbers when one side is a number, as text between strings
		assertFalse(new WDEntier4(10).opInf(new WDChaineU("9")));
		// Between two strings the order is by characters, and '1' comes before '9', so "10" is
		// less than "9"; the line before compares 10 with "9" as numbers instead.
		assertTrue(new WDChaineU("10").opInf(new WDChaineU("9")));
		assertTrue(new WDEntier4(4).opEgal(new WDChaineU("4"), 0));
		// dates compare in their order (FEN_Mise_en_Cache: a chosen date before today is refused)
		assertTrue(new WDDate("20231231").opInf(new WDDate("20240101")));
		assertTrue(new WDDate("20240101").opEgal(new WDChaineU("20240101"), 0));
		assertTrue(WDAPIChaine.taille(new WDChaineU("2024")).opEgal(4, 0));
	}

	@Test
	public void chaineConstruitEtNumeriqueVersChaine()
	{
		// The format "2.1f" used below gives one decimal, so the value 1 becomes "1.0".
		WDObjet taille = new WDNumerique(32, 6);
		taille.setValeur(1);
		String[] p = {WDAPINum.numeriqueVersChaine(taille, "2.1f").getString(), "Moore.ttf"};
		// %1 and %2 take the two array values, %% gives a single %, and %3 stays as written since
		// no third value is given.
		assertEquals("p{font-size: 1.0em; width: 95%;} url('Moore.ttf') %3",
			WDAPIChaine.chaineConstruit(new WDChaineU("p{font-size: %1em; width: 95%%;} url('%2') %3"), p).getString());
		taille.setValeur(1.25);
		// With one decimal, 1.25 rounds up to 1.3.
		assertEquals("1.3", WDAPINum.numeriqueVersChaine(taille, "2.1f").getString());
		assertEquals("1.2", WDAPINum.numeriqueVersChaine(new WDNumerique(new java.math.BigDecimal("1.2")), "2.1f").getString());
		// a label caption as model (FEN_MonCompte), and the call without argument keeps %1
		assertEquals("Nom : Jean", WDAPIChaine.chaineConstruit(new WDChaineU("Nom : %1"), new WDChaineU("Jean")).getString());
		assertEquals("%1 erreurs", WDAPIChaine.chaineConstruit(new WDChaineU("%1 erreurs")).getString());
		// With a single value, "%10" is read as %1 followed by a literal 0.
		assertEquals("a0", WDAPIChaine.chaineConstruit(new WDChaineU("%10"), new String[] {"a"}).getString());
	}

	@Test
	public void datesDeMiseEnCacheEtMonCompte()
	{
		// 10 June, chosen date 23 June: 22 days from the 1st, in 5 blocks of 5 days
		WDObjet premier = WDAPIDate.premierJourDuMois(new WDDate("20240610"));
		// 1 June to 23 June is 22 days; 22 / 5 = 4.4, rounded up to 5 blocks.
		WDObjet jours = WDAPIDate.dateDifference(premier, new WDDate("20240623"));
		assertEquals("22", jours.getString());
		assertEquals("5", WDAPIMath.arrondiSuperieur(jours.opDiv(5), 0).getString());
		// 2024 is a leap year, so February ends on the 29th.
		assertEquals("20240229", WDAPIDate.dernierJourDuMois(new WDDate("20240210")).getString());
		// the day cursor moves past the month end, and the loop takes both ends
		WDObjet d = new WDDate("20240130");
		int n = 0;
		// The day increment crosses the month end: 30 and 31 January, then 1 and 2 February, give
		// 4 passes, and the cursor stops on 3 February.
		for (; d.opInfEgal(new WDDate("20240202")); d.opIncProp(EWDPropriete.PROP_JOUR, null))
		{
			n++;
		}
		assertEquals(4, n);
		assertEquals("20240203", d.getString());
		// validity and display (FEN_MonCompte)
		assertTrue(WDAPIDate.dateValide(new WDDate("")).opEgal(false, 0));
		// 30 February does not exist; the empty date above is invalid as well.
		assertTrue(WDAPIDate.dateValide(new WDDate("20240230")).opEgal(false, 0));
		assertTrue(WDAPIDate.dateValide(new WDDate("20240131")).opEgal(true, 0));
		assertEquals("05/01/2024", WDAPIDate.dateVersChaine(new WDDate("20240105"), "JJ/MM/AAAA").getString());
		// An empty date formats to an empty text.
		assertEquals("", WDAPIDate.dateVersChaine(new WDDate(""), "JJ/MM/AAAA").getString());
		// 10 June 2024 is a Monday, 16 June a Sunday (FI_Messe_Gen)
		assertEquals(1, WDAPIDate.dateVersJour(new WDDate("20240610")).getInt());
		assertEquals(7, WDAPIDate.dateVersJour(new WDDate("20240616")).getInt());
	}

	@Test
	public void timeStampEnSecondes()
	{
		TimeZone zone = TimeZone.getDefault();
		// In January Paris is one hour ahead of UTC, so 12:00 local becomes 11:00 UTC; the default
		// zone is restored in finally so other tests keep theirs.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		try
		{
			// gauche keeps the first 14 characters, AAAAMMJJHHMMSS.
			assertEquals("20240115110000", WDAPIChaine.gauche(WDAPIDate.DateHeureLocaleVersUTC(new WDChaineU("20240115120000")), 14).getString());
		}
		finally
		{
			TimeZone.setDefault(zone);
		}
		WDObjet difference = new WDChaineU();
		// The two date-times differ by 1 day, 2 h, 3 min and 4 s.
		difference.setValeur(WDAPIDate.dateHeureDifference(new WDChaineU("19700101000000"), new WDChaineU("19700102020304")));
		WDObjet duree = new WDDuree();
		duree.setValeur(WDAPIDate.chaineVersDuree(difference.getString(), new WDEntier4(1)));
		WDObjet secondes = duree.getProp(EWDPropriete.PROP_JOUR).opMult(86400).opPlus(duree.getProp(EWDPropriete.PROP_HEURE).opMult(3600))
			.opPlus(duree.getProp(EWDPropriete.PROP_MINUTE).opMult(60)).opPlus(duree.getProp(EWDPropriete.PROP_SECONDE));
		// 2 × 3600 + 3 × 60 + 4 = 7384 seconds, added to one full day of 86400.
		assertEquals(86400 + 7384, secondes.getInt());
	}

	@Test
	public void extraitChaineSurLesLignesPays()
	{
		WDObjet ligne = new WDChaineU(" Burkina Faso ; 226 ;");
		// Field 1, before the first ";", is " Burkina Faso ", and sansEspace strips the spaces at
		// both ends.
		WDObjet nom = WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(ligne, 1, new WDChaineU(";")));
		WDObjet indicatif = new WDEntier4();
		// " 226 " stripped and assigned to an integer gives 226, which + after the "+" string then
		// appends as text.
		indicatif.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(ligne, 2, new WDChaineU(";"))));
		assertEquals("+226 : Burkina Faso", new WDChaineU("+").opPlus(indicatif).opPlus(" : ").opPlus(nom).getString());
		// The text after the last ";" is empty, and a field number past the end also gives an
		// empty text.
		assertEquals("", WDAPIChaine.extraitChaine(ligne, 3, new WDChaineU(";")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(ligne, 4, new WDChaineU(";")).getString());
		// Tabs are removed first, then spaces (character 32).
		assertEquals("PixelAndroid", WDAPIChaine.chaineSupprime(WDAPIChaine.chaineSupprime(new WDChaineU("Pixel\t Android"), new WDChaineU("\t")), WDAPIChaine.caract(32)).getString());
	}

	@Test
	public void crypteEnBase64SeDechiffreAvecLaCle() throws Exception
	{
		// The output must be Base64 of a 16-byte IV followed by the AES/CBC ciphertext, keyed by
		// the SHA-256 of "cle" in UTF-8. Decrypting with the JDK must give back the original text,
		// accent included.
		byte[] donnees = Base64.getDecoder().decode(WDAPICrypt.crypte(new WDChaineU("secret é"), "cle", 2, true).getString());
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] cle = MessageDigest.getInstance("SHA-256").digest("cle".getBytes(StandardCharsets.UTF_8));
		c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cle, "AES"), new IvParameterSpec(Arrays.copyOf(donnees, 16)));
		assertEquals("secret é", new String(c.doFinal(Arrays.copyOfRange(donnees, 16, donnees.length)), StandardCharsets.UTF_8));
	}
}
