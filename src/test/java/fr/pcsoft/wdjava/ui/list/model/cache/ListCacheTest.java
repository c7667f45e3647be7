/*
 * Checks that a list cache fills a list field from a cursor-backed table through its background
 * fetch. The table wraps a five-row cursor, and the field reads each row's name back from the
 * table by source position. The test drives the cache by hand: reinitialize, then pumpHelper, then
 * idling the main looper so results posted there are applied before the counts are read.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * A list field over a source of five records: the cache's background tasks read the source and
 * give the list one row per record.
 */
@RunWith(RobolectricTestRunner.class)
public class ListCacheTest
{
	@Test
	public void lesTachesRemplissentLaListe()
	{
		AppContext.getInstance().setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
		// _id is the usual key column of an Android cursor. The ids here run from 1 to 5.
		MatrixCursor offices = new MatrixCursor(new String[] {"_id", "nom"});
		String[] noms = {"Lectures", "Laudes", "Milieu du Jour", "Vêpres", "Complies"};
		for (int i = 0; i < noms.length; i++)
		{
			offices.addRow(new Object[] {i + 1, noms[i]});
		}
		ListTable table = new ListTable("office", offices);
		ListField liste = new ListField()
		{
			@Override
			public Object getItemAt(int ligne)
			{
				// The display row is mapped to its source position before the nom column is read,
				// so a read by row goes through the cache's row order.
				return table.getValue(getPositionSource(ligne), table.getColumnIndex("nom"));
			}
		};
		liste.initialiserObjet();

		ListCache cache = new ListCache(liste);
		cache.setSource(table, new ListColumn(table, "nom"));
		cache.reinitialize();
		cache.pumpHelper();
		// Results handed to the main thread only take effect once the looper is idled, and only
		// then are isFetchEnded and the item count checked.
		ShadowLooper.idleMainLooper();
		assertTrue(cache.isFetchEnded());
		assertEquals(5, liste.getModelItemCount());
		// Row 3 is the fourth name of the array.
		assertEquals("Vêpres", cache.getItem(3));
	}
}
