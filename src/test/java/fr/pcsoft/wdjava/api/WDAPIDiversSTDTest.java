/*
 * Runs WDAPIDiversSTD's misc. functions under Robolectric and checks each result against a value
 * worked out by hand. The first two tests need no context. The sharing test first gives AppContext
 * the application and no current activity. It then reads the share back through the application's
 * started activity and the content resolver.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The misc. functions over the Java stand-in of their native part: Luhn keys, the last day of a
 * year, reals and date-times, binary diffs; the countries of a continent; sharing a file.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIDiversSTDTest
{
	@Test
	public void calculsLuhnDatesEtDiff()
	{
		// Luhn over 7992739871: from the right, doubling 1, 8, 3, 2, 9 gives 2, 7, 6, 4, 9 (sum
		// 28), the other digits sum to 39, total 67, so the key is 10 − 7 = 3.
		assertEquals("3", WDAPIDiversSTD.luhnCalcule("7992739871").getString());
		assertTrue(WDAPIDiversSTD.luhnVerifie("79927398713").getBoolean());
		// With key 0 the total stays 67, not a multiple of ten, so the check fails.
		assertFalse(WDAPIDiversSTD.luhnVerifie("79927398710").getBoolean());

		// The year comes either from an integer or from a AAAAMMJJ text whose month and day are
		// dropped.
		assertEquals("20241231", WDAPIDiversSTD.dernierJourDeLAnnee(new WDEntier4(2024)).getString());
		assertEquals("19991231", WDAPIDiversSTD.dernierJourDeLAnnee(new WDChaine("19990315")).getString());

		// The fraction is the time of day: 0.75 × 24 = 18 h, hence 180000000 after the date;
		// converting back must return the same real.
		String dateHeure = WDAPIDiversSTD.reelVersDateHeure(45000.75).getString();
		assertEquals("20230315180000000", dateHeure);
		assertEquals(45000.75, WDAPIDiversSTD.dateHeureVersReel(dateHeure).getDouble(), 1e-9);

		// Seeded random bytes don't compress, so a patch under 100 bytes shows the diff refers to
		// ranges of base. ref keeps base[0,1000), inserts 7 bytes, skips base[1000,1500), then
		// copies base[1500,4000) and base[0,593) to fill 4100 bytes.
		byte[] base = new byte[4000];
		new Random(7).nextBytes(base);
		byte[] ref = new byte[4100];
		System.arraycopy(base, 0, ref, 0, 1000);
		System.arraycopy("inséré".getBytes(), 0, ref, 1000, 7);
		System.arraycopy(base, 1500, ref, 1007, 2500);
		System.arraycopy(base, 0, ref, 3507, 593);
		WDObjet patch = WDAPIDiversSTD.diffCree(new WDBuffer(base), new WDBuffer(ref));
		assertTrue(patch.getDonneeBinaire().length < 100);
		assertArrayEquals(ref, WDAPIDiversSTD.diffApplique(new WDBuffer(base), patch).getDonneeBinaire());
	}

	@Test
	public void paysDUnContinent()
	{
		WDObjet europe = WDAPIDiversSTD.continentRecupere("Europe");
		WDTableauSimple pays = (WDTableauSimple) WDAPIDiversSTD.paysListe(europe);
		List<String> noms = new ArrayList<>();
		for (int i = 1; i <= pays.getNbElements(); i++)
		{
			noms.add(pays.get(i).getString());
		}
		assertTrue(noms.contains("France") && noms.contains("Germany"));
		assertFalse(noms.contains("Brazil"));
		// The code string "150" must list as many countries as the continent object read by name.
		assertEquals(noms.size(), ((WDTableauSimple) WDAPIDiversSTD.paysListe(new WDChaine("150"))).getNbElements());
	}

	@Test
	public void unFichierPartageSeLitParSonUriDeContenu() throws Exception
	{
		// With no current activity, the share starts from the application, so it is read from the
		// application's shadow. The chooser carries the send intent as EXTRA_INTENT.
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		AppContext.getInstance().setActiviteCourante(null);
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ordo.txt");
		Files.write(fichier.toPath(), "Laudes".getBytes(StandardCharsets.UTF_8));
		assertTrue(WDAPIDiversSTD.lancePartage(new WDChaine(fichier.getPath())).getBoolean());
		Intent cible = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		Uri uri = cible.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null))
		{
			assertTrue(c.moveToFirst());
			assertEquals("ordo.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
			// "Laudes" is 6 bytes in UTF-8.
			assertEquals(6, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
		}
	}
}
