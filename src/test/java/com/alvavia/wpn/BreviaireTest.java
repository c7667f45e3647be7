/*
 * Drives the app under Robolectric from the menu's Bréviaire entry and checks each office window
 * three ways: by its generated class, by its panes (the HTML last loaded into its WebViews) and by
 * the records counted in the data files. Ecran opens the screens; its cliquer returns the window a
 * click leads to, and its option with null opens the drawer listing the offices. Toasts and the
 * configuration file show what the zoom and the refresh saved.
 */
package com.alvavia.wpn;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import fr.pcsoft.wdjava.api.WDAPIHF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Liturgy of the Hours, from the menu: the hour chosen for the time of day, an office with its
 * panes, the missing-data branch and its sync, date and zoom, the breviary drawer and the
 * background refresh. Needs the web-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BreviaireTest
{
	/** Starts the app with a stored subscriber account; the menu is in front, its refresh done. */
	private static Activity menu() throws InterruptedException
	{
		return Ecran.menu("awa.exemple@exemple.test");
	}

	/** A refresh left running by an earlier test ends before this one starts. */
	@Before
	public void attendreMiseAJourPrecedente() throws InterruptedException
	{
		Ecran.attendreMiseAJour();
	}

	/** The HTML pages of the office's panes, in pane order. */
	private static List<String> volets(Activity activite)
	{
		List<String> pages = new ArrayList<>();
		ajouterPages(activite.getWindow().getDecorView(), pages);
		return pages;
	}

	private static void ajouterPages(View vue, List<String> pages)
	{
		// Walks the view tree depth-first, so pages come in layout order; a WebView that loaded
		// nothing adds no page.
		if (vue instanceof WebView && shadowOf((WebView) vue).getLastLoadDataWithBaseURL() != null)
		{
			pages.add(shadowOf((WebView) vue).getLastLoadDataWithBaseURL().data);
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			ajouterPages(((ViewGroup) vue).getChildAt(i), pages);
		}
	}

	private static int nbEnr(String fichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
	}

	@Test
	public void breviaireOuvreLOfficeDeLHeure() throws Exception
	{
		Activity menu = menu();
		String[][] attendus = {{"4", "GWDFFEN_Lectures"}, {"8", "GWDFFEN_Laudes"}, {"17", "GWDFFEN_Milieu_Jour"}, {"20", "GWDFFEN_Vepres"}, {"21", "GWDFFEN_Complies"}};
		TimeZone fuseau = TimeZone.getDefault();
		try
		{
			for (String[] attendu : attendus)
			{
				// The time zone that makes it hh:30 now.
				int ecart = Math.floorMod(Integer.parseInt(attendu[0]) * 60 + 30 - Instant.now().atOffset(ZoneOffset.UTC).toLocalTime().toSecondOfDay() / 60 + 720, 1440) - 720;
				TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(ecart * 60)));
				Activity office = Ecran.cliquer(menu, "Bréviaire");
				assertEquals(attendu[0] + "h", "com.alvavia.wpn.wdgen." + attendu[1] + "$WDActiviteFenetre", office.getClass().getName());
				// Back to the menu for the next hour.
				office.onBackPressed();
			}
		}
		finally
		{
			// The default zone is process-wide, so it is restored even when an assertion fails.
			TimeZone.setDefault(fuseau);
		}
	}

	@Test
	public void chaqueOfficeMontreSesVoletsDepuisLesDonneesSynchronisees() throws Exception
	{
		Activity office = Ecran.cliquer(menu(), "Bréviaire");
		// Each row gives the drawer entry, the pane count, a text shown in parentheses in a page,
		// and a text found anywhere in the pages.
		String[][] attendus = {{"Lectures", "8", "Intro Office", "auteur ancien"}, {"Laudes", "10", "Intro Laudes", "Cantique Zacharie"},
			{"Milieu du Jour", "8", "Intro Office", "Angelus Ordinaire"}, {"Vêpres", "10", "Cantique Marie", "Angelus Ordinaire"},
			{"Complies", "9", "Examen Conscience", "Salve Regina"}};
		for (String[] attendu : attendus)
		{
			office = Ecran.cliquer(Ecran.option(office, null), attendu[0]);
			List<String> volets = volets(office);
			assertEquals(attendu[0], Integer.parseInt(attendu[1]), volets.size());
			assertTrue(attendu[0], String.join("", volets).contains("(" + attendu[2] + ")"));
			assertTrue(attendu[0], String.join("", volets).contains(attendu[3]));
		}
		// Complies: the Marian antiphon chosen in its combo replaces the Salve Regina.
		Spinner choix = Ecran.trouverVue(office.getWindow().getDecorView(), Spinner.class);
		// Calls the combo's listener directly with no item view, as if its second item (position
		// 1) were picked.
		choix.getOnItemSelectedListener().onItemSelected(choix, null, 1, 1);
		// Index 8 is the ninth and last of the Complies panes.
		assertTrue(volets(office).get(8).contains("(Alma Redemptoris mater)"));
	}

	@Test
	public void horsConnexionRienNArriveEtChaqueOfficeSeSynchronise() throws Exception
	{
		LanceurExemple.demarrer();
		// With no active network, the menu's refresh is expected to store nothing, which the
		// breviere count of 0 checks.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity office = Ecran.cliquer(menu(), "Bréviaire");
		assertEquals(0, nbEnr("breviere"));
		assertTrue(LanceurExemple.textes(office).containsAll(List.of("Données non disponible", "Synchroniser")));
		assertEquals(0, volets(office).size());
		office = Ecran.cliquer(office, "Synchroniser");
		assertTrue(nbEnr("breviere") > 0);
		assertTrue(!LanceurExemple.textes(office).contains("Données non disponible"));
		// Each row gives the drawer entry, the file that office reads, and the menu option whose
		// click fills it; Vêpres uses Option where the others use Actualiser.
		String[][] offices = {{"Lectures", "lectures", "Actualiser"}, {"Laudes", "laudes", "Actualiser"}, {"Milieu du Jour", "milieu_jour", "Actualiser"}, {"Vêpres", "vepres", "Option"}, {"Complies", "complies", "Actualiser"}};
		for (String[] o : offices)
		{
			office = Ecran.option(Ecran.cliquer(Ecran.option(office, null), o[0]), o[2]);
			// Pages write Milieu du jour in lower case, hence the replace; the office name
			// followed by a space is expected inside parentheses.
			assertTrue(o[0], nbEnr(o[1]) > 0 && String.join("", volets(office)).contains("(" + o[0].replace("Jour", "jour") + " "));
		}
	}

	@Test
	public void dateEtZoom() throws Exception
	{
		Activity office = Ecran.cliquer(menu(), "Bréviaire");
		List<String> avant = volets(office);
		Activity calendrier = Ecran.option(office, "Date");
		// Another day of this month (the refresh fetches the current month).
		LocalDate jour = LocalDate.now().getDayOfMonth() == 1 ? LocalDate.now().plusDays(1) : LocalDate.now().minusDays(1);
		Ecran.choisirJour(calendrier, jour);
		// Choosing a day closes the calendar and reloads the office's panes.
		assertTrue(calendrier.isFinishing());
		assertTrue(!volets(office).equals(avant));
		Ecran.option(office, "Zoom +");
		assertTrue(volets(office).get(0).contains("font-size: 1.2em"));
		Ecran.option(office, "Zoom M");
		// Zoom M saves the size set by Zoom +, which the configuration record then holds as 1.2.
		assertEquals("Configuration enregistrée avec succès", ShadowToast.getTextOfLatestToast());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
		assertEquals(1.2, WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").getDouble(), 1e-9);
	}

	@Test
	public void tiroirDuBreviaire() throws Exception
	{
		Activity office = Ecran.option(Ecran.cliquer(menu(), "Bréviaire"), null);
		List<String> textes = LanceurExemple.textes(office);
		assertTrue(textes.containsAll(List.of("Lectures", "Laudes", "Milieu du Jour", "Vêpres", "Complies", "A propos", "Paramètres")));
		assertTrue(Ecran.cliquer(office, "A propos").getClass().getName().endsWith("GWDFFEN_A_Propos$WDActiviteFenetre"));
	}

	@Test
	public void rafraichissementAuMenuPuisLOfficeLitLesFichiers() throws Exception
	{
		Activity menu = menu();
		// The latest toast comes from the menu's refresh; each listed file must hold records
		// before the office is opened.
		assertEquals("Mise à jour des Paramètres Globaux", ShadowToast.getTextOfLatestToast());
		for (String fichier : new String[]{"parametre", "categorie", "complies", "laudes", "lectures", "milieu_jour", "preface", "rituel", "vepres", "breviere", "messe"})
		{
			assertTrue(fichier, nbEnr(fichier) > 0);
		}
		Activity office = Ecran.cliquer(menu, "Bréviaire");
		// At least eight panes, the fewest any office shows in the test above.
		assertTrue(volets(office).size() >= 8);
	}
}
