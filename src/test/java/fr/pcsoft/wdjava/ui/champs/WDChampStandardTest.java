package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

/**
 * Fields written like the generated ones: a combo filled and selected by the list functions, an
 * HTML page, a toggle switch's modification event.
 */
@RunWith(RobolectricTestRunner.class)
public class WDChampStandardTest
{
	@Before
	public void activite()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		AppContext.getInstance().setActiviteCourante(activite);
	}

	@Test
	public void uneComboRempliePuisSelectionneeDonneLaValeurDeLaLigne()
	{
		WDCombo combo = new WDCombo();
		combo.initialiserObjet();
		WDAPIListe.listeAjoute(combo, "Burkina Faso" + WDAPIDessin.gLien("226").getString());
		WDAPIListe.listeAjoute(combo, "Mali" + WDAPIDessin.gLien("223").getString());
		WDAPIListe.listeSelectPlus(combo, new int[] {WDAPIListe.listeCherche(combo, "223").getInt()});
		assertEquals(2, combo.getInt());
		assertEquals("223", combo.getProp(EWDPropriete.PROP_VALEURMEMORISEE).getString());
		assertEquals("Mali", combo.getSpinner().getSelectedItem().toString());
	}

	@Test
	public void unChampHTMLAfficheLaPageDonnee()
	{
		WDChampHTML html = new WDChampHTML();
		html.initialiserObjet();
		html.setValeur("<html><body><p>Wênnaam</p></body></html>");
		assertEquals("file:///android_asset/", shadowOf(html.getWebView()).getLastLoadDataWithBaseURL().baseUrl);
		assertEquals("<html><body><p>Wênnaam</p></body></html>", shadowOf(html.getWebView()).getLastLoadDataWithBaseURL().data);
		assertEquals("<html><body><p>Wênnaam</p></body></html>", html.getString());
	}

	/** A toggle switch whose modification event counts its runs. */
	static class Bascule extends WDInterrupteurABascule
	{
		int m_modifications;

		@Override
		public void modification()
		{
			m_modifications++;
		}
	}

	@Test
	public void uneBasculeBasculeeLanceSaModification()
	{
		Bascule bascule = new Bascule();
		bascule.initialiserObjet();
		bascule.setValeurInitiale("0");
		bascule.setOptionOnOff("Email", "1", "Téléphone", "0");
		bascule.activerEcouteurModification();
		bascule.setValeur("0");
		assertEquals(0, bascule.m_modifications);
		((Switch) bascule.getVue()).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, bascule.m_modifications);
		assertEquals("1", bascule.getString());
		assertEquals("Email", ((Switch) bascule.getVue()).getText().toString());
	}
}
