/*
 * Declares two layouts on an anonymous window, the second with 320 and 480 swapped. It checks that
 * the index picked follows the screen: 0 in the default portrait configuration and 1 once the
 * qualifiers switch to landscape. The result must be the same whether read from the window or from
 * its AgencementManager.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A window with a portrait and a landscape layout takes, through its AgencementManager, the one
 * that fits the screen, and changes when the screen turns.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencementManagerTest
{
	@Test
	public void laFenetreChoisitLAgencementQuiConvientALEcran()
	{
		AppContext.getInstance().setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
		WDFenetre fenetre = new WDFenetre()
		{
		};
		fenetre.declarerAgencement(0, 320, 480, 360, 650, 160, 0);
		fenetre.declarerAgencement(0, 480, 320, 360, 650, 160, 1);
		// Marks layout 0 as the one being edited; the index read afterwards is still chosen by the
		// screen, as the landscape case shows.
		fenetre.setAgencementEnEdition(0);
		assertEquals(0, fenetre.getIndexAgencement());
		// The change of qualifiers is seen on the next read without any refresh call.
		RuntimeEnvironment.setQualifiers("+land");
		assertEquals(1, fenetre.getIndexAgencement());
		assertEquals(1, AgencementManager.findAgencementManager(fenetre).getEffectiveIndex());
	}
}
