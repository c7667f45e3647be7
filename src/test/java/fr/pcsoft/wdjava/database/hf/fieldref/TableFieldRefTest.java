/*
 * Adds four records to the messe data file, with dates and ids 1 to 4, through the project's data
 * layer. It then walks TableFieldRef traversals on the date item and compares the ids in the order
 * they come. A single and a double link that name the table office are both expected to be
 * invalid.
 */
package fr.pcsoft.wdjava.database.hf.fieldref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * A loop made from a reference to an item of a data file: the records ordered on the item, or
 * those equal to a filter, bounded by the distance unless all are asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class TableFieldRefTest
{
	/**
	 * After each step the current record's idonline item is read, and the ids are joined with
	 * spaces.
	 */
	private static String parcourir(IWDParcours parcours, WDHF_Fichier messe)
	{
		StringBuilder ids = new StringBuilder();
		while (parcours.testParcours())
		{
			ids.append(messe.getRubriqueSansCasseNiAccent("idonline").getString()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void unParcoursSurUneRubriqueLitSesEnregistrements()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		new GWDPWend_Pegr_Nooma();
		WDHF_Fichier messe = WDAPIHF.getFichierSansCasseNiAccent("messe");
		String[] dates = {"20240315", "20240101", "20240315", "20240201"};
		for (int i = 0; i < dates.length; i++)
		{
			// The record buffer is cleared before each fill so no value is carried over from the
			// previous record.
			WDAPIHF.hRaz(messe);
			messe.getRubriqueSansCasseNiAccent("date").setValeur(new WDDate(dates[i]));
			messe.getRubriqueSansCasseNiAccent("idonline").setValeur(i + 1);
			WDAPIHF.hAjoute(messe);
		}
		TableFieldRef date = new TableFieldRef("messe", "date");
		// The records come from latest date to earliest, with ties in insertion order: 20240315
		// (ids 1, 3), then 20240201 (4), then 20240101 (2).
		assertEquals("1 3 4 2", parcourir(date.getTraversal(false, null, 0, false), messe));
		// Ids 1 and 3 both equal the filter, but a distance of 1 keeps only the first.
		assertEquals("1", parcourir(date.getTraversal(true, "20240315", 1, false), messe));
		// The last argument asks for all matches, so both come out despite the distance of 1.
		assertEquals("1 3", parcourir(date.getTraversal(true, "20240315", 1, true), messe));

		TableFieldRef inconnue = new TableFieldRef();
		inconnue.setTable("office");
		inconnue.setField("date");
		// A reference to table office is expected to be invalid.
		assertFalse(inconnue.isValid());
		DoubleLinkedFieldRef lienInconnu = new DoubleLinkedFieldRef("messe", "date", "messe", "date", "idonline", "office", "date", "date");
		lienInconnu.setField("date");
		assertFalse(lienInconnu.isValid());
	}
}
