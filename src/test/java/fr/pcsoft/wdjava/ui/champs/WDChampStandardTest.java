/*
 * Builds framework fields the way generated window code does and drives them through their views
 * and the list functions. The fields are a combo, an HTML field, a toggle switch and a file-bound
 * looper. A fresh activity is made current before each test so that every field can create its
 * view. The looper takes its rows from a static source set before it initialises. Its subclasses
 * add children and attributes inside initialiserObjet, before terminerInitialisation.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.Switch;
import android.widget.TextView;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

/**
 * Fields written like the generated ones: a combo filled and selected by the list functions, an
 * HTML page, a toggle switch's modification event and caption styles, a looper's rows and selection.
 */
@RunWith(RobolectricTestRunner.class)
public class WDChampStandardTest
{
	/**
	 * Runs before each test and replaces the current activity, so each test's fields are created
	 * against a new one.
	 */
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
		// Each caption is followed by a gLien string holding the row's stored value, "226" or
		// "223".
		WDAPIListe.listeAjoute(combo, "Burkina Faso" + WDAPIDessin.gLien("226").getString());
		WDAPIListe.listeAjoute(combo, "Mali" + WDAPIDessin.gLien("223").getString());
		// listeCherche finds the row whose stored value is "223", the second one, and
		// listeSelectPlus selects it. The combo's value is that 1-based index, 2, and its
		// memorised value is "223".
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
		// The page is loaded as data with the asset folder as its base URL, so relative links
		// resolve inside the app's assets.
		assertEquals("file:///android_asset/", shadowOf(html.getWebView()).getLastLoadDataWithBaseURL().baseUrl);
		assertEquals("<html><body><p>Wênnaam</p></body></html>", shadowOf(html.getWebView()).getLastLoadDataWithBaseURL().data);
		// Reading the field gives back the HTML it was given, not the rendered text.
		assertEquals("<html><body><p>Wênnaam</p></body></html>", html.getString());
	}

	/** A toggle switch whose modification event counts its runs. */
	static class Bascule extends WDInterrupteurABascule
	{
		/**
		 * Incremented by modification(); the test reads it directly to count events.
		 */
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
		// The on caption gets white text on a grey background (16777215 is 0xFFFFFF, 8421504 is
		// 0x808080). The off caption gets black text, and its -1 leaves no background span, as the
		// checks below show.
		bascule.setStyleLibelleOn(16777215, 8421504, null);
		bascule.setStyleLibelleOff(0, -1, null);
		// Listening is on before setValeur, yet setting the value from code leaves the count at 0;
		// only the click below fires the event.
		bascule.activerEcouteurModification();
		bascule.setValeur("0");
		assertEquals(0, bascule.m_modifications);
		assertEquals(0, ((Spanned) ((Switch) bascule.getVue()).getText()).getSpans(0, 9, BackgroundColorSpan.class).length);
		assertEquals(Color.BLACK, ((Switch) bascule.getVue()).getCurrentTextColor());
		((Switch) bascule.getVue()).performClick();
		// Runs pending main-looper work so that any posted event has fired before the count is
		// read.
		ShadowLooper.idleMainLooper();
		assertEquals(1, bascule.m_modifications);
		assertEquals("1", bascule.getString());
		// Once switched on, the switch shows the "Email" caption, whose 5 characters are the span
		// range checked below.
		assertEquals("Email", ((Switch) bascule.getVue()).getText().toString());
		// the caption shown takes the style of its option: white on a grey caption background
		assertEquals(Color.WHITE, ((Switch) bascule.getVue()).getCurrentTextColor());
		assertEquals(Color.rgb(128, 128, 128), ((Spanned) ((Switch) bascule.getVue()).getText()).getSpans(0, 5, BackgroundColorSpan.class)[0].getBackgroundColor());
	}

	/** A looper of a file "rituel": a title label per row, the row's id as an attribute. */
	static class ZR_Rituel extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * The row template: one label bound to the "titre" item of "rituel".
		 */
		LIB_Titre mWD_LIB_Titre = new LIB_Titre();
		/**
		 * A per-row attribute bound to "idrituel"; its value follows the selected row, which
		 * selectionLigne reads.
		 */
		WDAttributZR mWD_ATT_ID = new WDAttributZR();
		/**
		 * Set by selectionLigne, so the test can see which row's id was current when a row was
		 * selected.
		 */
		String m_idSelectionne;

		class LIB_Titre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				// Base initialisation comes first; name, position, size and file binding follow,
				// and terminerInitialisation closes the set-up.
				super.initialiserObjet();
				super.setNom("LIB_Titre");
				super.setPositionInitiale(40, 10);
				super.setTailleInitiale(200, 20);
				super.setLiaisonFichier("rituel", "titre");
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_ATT_ID.setLiaisonFichier("rituel", "idrituel");
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("ZR_Rituel");
			// The fill source reads "rituel" sorted on "idrituel", with "idrituel" also as the
			// row's key.
			super.setSourceRemplissage("rituel", "idrituel", "idrituel", true, "", false);
			super.setParamAffichage(0, 0, 1, 318, 64);
			// Enabled here so that a click on a row view calls selectionLigne.
			activerEcouteurSelection();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			m_idSelectionne = mWD_ATT_ID.getString();
		}
	}

	/**
	 * Builds one in-memory record keyed by the item names that the looper and its children bind
	 * to.
	 */
	private static Map<String, WDObjet> enregistrement(String id, String titre)
	{
		Map<String, WDObjet> e = new HashMap<>();
		e.put("idrituel", new WDChaineU(id));
		e.put("titre", new WDChaineU(titre));
		return e;
	}

	@Test
	public void uneZoneRepeteeMontreSesLignesEtDonneLaLigneCliquee()
	{
		// The source ignores file, item and sort order and always returns these two records in
		// this order, so row index 1 is "Mariage". It is static and is set before initialiserObjet
		// fills the looper.
		WDZoneRepeteeFichierEnMemoire.setSource((fichier, rubrique, croissant) -> Arrays.asList(enregistrement("7", "Baptême"), enregistrement("9", "Mariage")));
		ZR_Rituel zr = new ZR_Rituel();
		zr.initialiserObjet();
		assertEquals(2, zr.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// Row views are indexed from 0, and the title label is each row's first child.
		assertEquals("Mariage", ((TextView) ((ViewGroup) zr.getVuesLignes().get(1)).getChildAt(0)).getText().toString());
		zr.getVuesLignes().get(1).performClick();
		assertEquals("9", zr.m_idSelectionne);
		// The looper's value is the 1-based selected row, 2.
		assertEquals(2, zr.getInt());
	}
}
