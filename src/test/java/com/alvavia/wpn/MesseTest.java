/*
 * Checks FEN_Messe and the windows reached from it against the data the service returns for one
 * seeded account. Each test starts from the menu through Ecran.menu, then taps texts, runs
 * action-bar options and picks dates. It reads the result through the visible texts, the rows of
 * the first shown Spinner, or the HTML last loaded into the shown WebView. Some tests change app
 * state directly (SQL deletes, globals such as vWD_gsCptLogin or vWD_gnTailleHTML) to reach empty,
 * failing or restored cases.
 */
package com.alvavia.wpn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mass and Ordo jobs, run from FEN_Menu "Messe" and from the Mass drawer against the
 * web-service stand-in (account awa.exemple@exemple.test of its seed accounts).
 */
@RunWith(RobolectricTestRunner.class)
public class MesseTest
{
	/**
	 * Indexed by DayOfWeek.getValue(), which runs from 1 (Monday) to 7 (Sunday), so index 0 is
	 * never used.
	 */
	private static final String[] JOURS = {"", "Tênê", "Talaato", "Arba", "Lamusa", "Arzûma", "Sibiri", "Hato"};

	/** The app started with a stored account, once the menu's background update has ended. */
	private static Activity menu() throws Exception
	{
		return Ecran.menu("awa.exemple@exemple.test");
	}

	/** The FEN_Messe that the menu's "Messe" opens. */
	private static Activity messe() throws Exception
	{
		Activity menu = menu();
		return Ecran.cliquer(menu, "Messe");
	}

	/** The shown views of a class, in view order. */
	private static <T extends View> List<T> vues(View vue, Class<T> classe, List<T> liste)
	{
		// Unlike Ecran.trouverVue, this keeps only shown views and collects all of them in
		// depth-first order, so get(0) is the first shown one.
		if (vue.isShown() && classe.isInstance(vue))
		{
			liste.add(classe.cast(vue));
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			vues(((ViewGroup) vue).getChildAt(i), classe, liste);
		}
		return liste;
	}

	private static <T extends View> List<T> vues(Activity activite, Class<T> classe)
	{
		return vues(activite.getWindow().getDecorView(), classe, new ArrayList<>());
	}

	/** The page that the shown HTML control holds. */
	private static String page(Activity activite)
	{
		// Reads only the HTML that the first shown WebView last received through
		// loadDataWithBaseURL; pages loaded by URL are not seen here.
		return shadowOf(vues(activite, WebView.class).get(0)).getLastLoadDataWithBaseURL().data;
	}

	private static List<String> lignes(Spinner combo)
	{
		List<String> lignes = new ArrayList<>();
		for (int i = 0; i < combo.getCount(); i++)
		{
			// Rows are taken as the toString of each adapter item, in adapter order.
			lignes.add(combo.getItemAtPosition(i).toString());
		}
		return lignes;
	}

	private static void choisirLigne(Activity activite, String ligne)
	{
		Spinner combo = vues(activite, Spinner.class).get(0);
		// The row is chosen by the position of its text. The looper is then drained so the
		// window's selection code has run before the page is read.
		combo.setSelection(lignes(combo).indexOf(ligne));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void messeDuJourSynchroniseeEtAutreDate() throws Exception
	{
		Activity menu = menu();
		// Emptying the messe table makes the window open in its no-data state, which the next
		// lines check before Synchroniser fills it again.
		Ecran.sql("DELETE FROM messe");
		Activity messe = Ecran.cliquer(menu, "Messe");
		assertTrue(LanceurExemple.textes(messe).containsAll(List.of("Généralités", "Données non disponible", "Synchroniser")));
		Ecran.cliquer(messe, "Synchroniser");
		List<String> textes = LanceurExemple.textes(messe);
		assertFalse(textes.contains("Données non disponible"));
		// The first 13 visible texts are the section tabs in order; indexes 13 and 14 then hold
		// the saint line and the date line.
		assertEquals(List.of("Généralités", "Kôom y**le", "Kosgo", "Pipi Karongo", "Y**le", "Karonga 2", "Kilsgu", "Koenoogo", "Gomda bugesgo", "Yelbundi", "Kûun Pùùsgo", "Krista Reegr wakat", "Bark pùùsgo"), textes.subList(0, 13));
		LocalDate jour = LocalDate.now();
		assertTrue(textes.get(13).startsWith("M$$s fuug kôbo : "));
		// Example: for Wednesday 05/03/2025, getValue() is 3, so the expected line is JOURS[3] + "
		// - 05/03/2025".
		assertEquals(JOURS[jour.getDayOfWeek().getValue()] + " - " + jour.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), textes.get(14));

		// Picks the next day, or the previous one on the last day of the month; so 15/01 gives
		// 16/01 and 31/01 gives 30/01.
		LocalDate autre = jour.getDayOfMonth() == jour.lengthOfMonth() ? jour.minusDays(1) : jour.plusDays(1);
		// The "Date" option returns the FEN_Calendrier opened in front. Picking the day there
		// changes messe, whose texts are then read back.
		Ecran.choisirJour(Ecran.option(messe, "Date"), autre);
		assertTrue(LanceurExemple.textes(messe).contains(JOURS[autre.getDayOfWeek().getValue()] + " - " + autre.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

		// Setting the login global to an account the service does not know makes the refresh fail,
		// and the app reports this with a toast.
		GWDPWend_Pegr_Nooma.vWD_gsCptLogin.setValeur("inconnu@exemple.test");
		Ecran.option(messe, "Actualiser");
		assertEquals("Synchronisation échouée", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void zoomEtTailleGardeeAuDemarrageSuivant() throws Exception
	{
		Activity messe = messe();
		Ecran.cliquer(messe, "Kosgo");
		// The size starts at 1.0em; Zoom + raises it by 0.2em and Zoom - lowers it back.
		assertTrue(page(messe).contains("font-size: 1.0em;"));
		Ecran.option(messe, "Zoom +");
		assertTrue(page(messe).contains("font-size: 1.2em;"));
		Ecran.option(messe, "Zoom -");
		assertTrue(page(messe).contains("font-size: 1.0em;"));
		Ecran.option(messe, "Zoom +");
		// Zoom M saves the current size, 1.2em after the Zoom + above, to the configuration, as
		// the toast confirms.
		Ecran.option(messe, "Zoom M");
		assertEquals("Configuration enregistrée avec succès", ShadowToast.getTextOfLatestToast());
		// The global is overwritten so that the check below proves the size comes back from the
		// saved configuration on the next start: the page shows 1.2em again.
		GWDPWend_Pegr_Nooma.vWD_gnTailleHTML.setValeur(3);
		Activity menu = LanceurExemple.demarrer();
		Ecran.attendreMiseAJour();
		messe = Ecran.cliquer(menu, "Messe");
		Ecran.cliquer(messe, "Kosgo");
		assertTrue(page(messe).contains("font-size: 1.2em;"));
	}

	@Test
	public void tiroirDeLaMesseEtMiseEnCache() throws Exception
	{
		Activity messe = messe();
		Ecran.option(messe, null);
		// Each drawer entry is tapped in turn from messe and paired with the window class it must
		// open. The last entry opens FEN_Messe_New, whose tabs are checked next.
		String[][] entrees = {{"Ordo Missae", "FEN_Ordo_HTML"}, {"Calendrier liturgique", "FEN_Calendrier_Liturgique"}, {"A propos", "FEN_A_Propos"}, {"Paramètres", "FEN_Parametres1"}, {"Messe", "FEN_Messe_New"}};
		Activity fenetre = null;
		for (String[] entree : entrees)
		{
			fenetre = Ecran.cliquer(messe, entree[0]);
			assertEquals("com.alvavia.wpn.wdgen.GWDF" + entree[1] + "$WDActiviteFenetre", fenetre.getClass().getName());
		}
		assertEquals(List.of("Kôom y**le", "Kosgo", "Pipi Karongo"), LanceurExemple.textes(fenetre).subList(0, 3));
		Activity cache = Ecran.option(fenetre, "Mettre en Cache");
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Mise_en_Cache$WDActiviteFenetre", cache.getClass().getName());
		assertTrue(LanceurExemple.textes(cache).containsAll(List.of("Télécharger les données jusqu'à la date du :", "Choisir la Date", "Mettre en Cache")));
	}

	@Test
	public void ordoMissaeEtTextesDuJour() throws Exception
	{
		Activity messe = messe();
		// Picks a day from the 2nd to the 4th of this month whose epoch day is 1 modulo 3, since
		// floorMod(1 - e, 3) adds 0 to 2 days. For example, epoch day 20000 gets +2 and becomes
		// 20002, and 20002 mod 3 is 1.
		LocalDate jour = LocalDate.now().withDayOfMonth(2);
		jour = jour.plusDays(Math.floorMod(1 - jour.toEpochDay(), 3));
		Ecran.choisirJour(Ecran.option(messe, "Date"), jour);
		Ecran.option(messe, null);
		Activity ordo = Ecran.cliquer(messe, "Ordo Missae");
		List<String> onglets = LanceurExemple.textes(ordo).subList(0, 15);
		// The 15 tab labels of FEN_Ordo_HTML, read as its first 15 visible texts.
		assertEquals(List.of("Singre", "Sugr kosgo", "Sèèg yôkre (Kyrie eleison)", "Pêgre (Gloria)", "Kosgo/ collecte", "Liturgie Parole", "Credo", "PU", "Kûuni", "Préface", "Prière Eucharistique", "Pater", "Riiba reegr sèglgo", "Communion", "Kuilsgu (Renvoi)"), onglets);
		Ecran.cliquer(ordo, "Pêgre (Gloria)");
		assertEquals(List.of("Gloria 1", "Gloria 2"), lignes(vues(ordo, Spinner.class).get(0)));
		Ecran.cliquer(ordo, "Credo");
		choisirLigne(ordo, "Credo 2");
		assertTrue(page(ordo).contains("(Credo2)"));
		Ecran.cliquer(ordo, "Prière Eucharistique");
		assertEquals(4, vues(ordo, Spinner.class).get(0).getCount());
		Ecran.cliquer(ordo, "Préface");
		// With the date chosen above, the Préface combo is expected to open on its second row.
		assertEquals("Préface d'exemple 2", vues(ordo, Spinner.class).get(0).getSelectedItem().toString());
		choisirLigne(ordo, "Préface d'exemple 1");
		assertTrue(page(ordo).contains("préface inventée 1"));
		Ecran.cliquer(ordo, "Kosgo/ collecte");
		// The collect page must hold both <br>-led lines and no literal gnTaille text.
		assertTrue(page(ordo).contains("<br>5---Bâmb") && page(ordo).contains("<br>6--Bâmb") && !page(ordo).contains("gnTaille"));

		// With the preface and parametre tables emptied, Actualiser rebuilds them, and the Préface
		// combo then holds 3 rows.
		Ecran.sql("DELETE FROM preface");
		Ecran.sql("DELETE FROM parametre");
		Ecran.option(ordo, "Actualiser");
		Ecran.cliquer(ordo, "Préface");
		assertEquals(3, vues(ordo, Spinner.class).get(0).getCount());

		// "Textes du Jour" opens a window whose first Spinner lists the sections, and choosing one
		// loads its page.
		Activity textes = Ecran.option(ordo, "Textes du Jour");
		Spinner rubriques = vues(textes, Spinner.class).get(0);
		assertEquals(List.of("Généralités", "Kôom y**le", "Kosgo"), lignes(rubriques).subList(0, 3));
		choisirLigne(textes, "Kosgo");
		assertTrue(page(textes).contains("Prière d'ouverture d'exemple"));
	}

	/** A preface is found by the identifier of its row, also when identifiers and rows differ. */
	@Test
	public void prefaceChoisieParSonIdentifiant() throws Exception
	{
		Activity messe = messe();
		// Removing the row with idpreface 1 makes row positions differ from identifiers, so
		// picking by text must still load the matching preface.
		Ecran.sql("DELETE FROM preface WHERE idpreface = 1");
		Ecran.option(messe, null);
		Activity ordo = Ecran.cliquer(messe, "Ordo Missae");
		Ecran.cliquer(ordo, "Préface");
		// Picks whichever of 2 and 3 is not currently selected, so that the selection really
		// changes.
		String autre = vues(ordo, Spinner.class).get(0).getSelectedItem().toString().endsWith("3") ? "2" : "3";
		choisirLigne(ordo, "Préface d'exemple " + autre);
		assertTrue(page(ordo).contains("préface inventée " + autre));
	}

	/** FEN_Ordo, the label version that nothing in the app opens, opened over FEN_Messe. */
	@Test
	public void ordoEnLibelles() throws Exception
	{
		Activity messe = messe();
		// ouvreFille opens the window straight from code, and suivre on messe then builds the
		// activity it started.
		WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Ordo);
		Activity ordo = LanceurExemple.suivre(messe);
		// Index 14 is the last of the 15 tab labels, the same labels as in FEN_Ordo_HTML.
		assertEquals("Kuilsgu (Renvoi)", LanceurExemple.textes(ordo).get(14));
		Ecran.cliquer(ordo, "Kosgo/ collecte");
		String kosgo = String.join("|", LanceurExemple.textes(ordo));
		// The texts are joined with | so that one contains call spans all labels. The label
		// version holds line breaks as \n where the HTML version uses <br>.
		assertTrue(kosgo.contains("\n5---Bâmb") && kosgo.contains("\n6--Bâmb") && !kosgo.contains("gnTaille"));
		Ecran.cliquer(ordo, "PU");
		String pu = String.join("|", LanceurExemple.textes(ordo));
		assertTrue(pu.contains("\n5 ) -- Soaala") && pu.contains("\n6 ) -- Yâmb") && !pu.contains("gnTaille"));
	}
}
