/*
 * Covers the remaining windows, reaching each from the menu either by tapping texts or by opening
 * it with WDAPIFenetre.ouvreFille and following with LanceurExemple.suivre. The helpers read the
 * shown page, close message windows, wait out the threaded cache run by polling the button text,
 * and find rows and their check boxes by a shown text. Several tests seed or clear the app's
 * tables before opening a window, so that its empty or filled state can be checked.
 */
package com.alvavia.wpn;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rituals, the offline cache, the liturgical calendar, A propos and Paramètres, each run from
 * the window the user starts it in, against the web service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RituelsTest
{
	/**
	 * The page the first web view of the activity shows.
	 */
	static String html(Activity activite)
	{
		// Uses Ecran.trouverVue, so this takes the first WebView in tree order even when it is
		// hidden, unlike MesseTest.page.
		return shadowOf(Ecran.trouverVue(activite.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void rituelsSynchronisesPuisOuverts() throws InterruptedException
	{
		Activity menu = Ecran.menu("awa.exemple@exemple.test");
		// Emptying rituel makes the window open showing "Données non disponible"; the options item
		// with id 1 then fills the list.
		Ecran.sql("DELETE FROM rituel");
		Activity rituels = Ecran.cliquer(menu, "Rituels");
		assertTrue(LanceurExemple.textes(rituels).contains("Données non disponible"));
		shadowOf(rituels).clickMenuItem(1);
		assertTrue(LanceurExemple.textes(rituels).contains("Prière pour un voyage (exemple)"));
		// The row, the parent of the text view, is clicked rather than the text view itself; the
		// window it opens is then followed.
		ligne(rituels, "Prière pour un voyage (exemple)").performClick();
		Activity fiche = LanceurExemple.suivre(rituels);
		assertEquals("Prière pour un voyage (exemple)", fiche.getTitle().toString());
		assertTrue(html(fiche).contains("Seigneur, garde nos pas sur la route.") && html(fiche).contains("font-size: 1.0em"));
		// In the opened window, the item with id 1 raises the font size from 1.0em to 1.2em.
		shadowOf(fiche).clickMenuItem(1);
		assertTrue(html(fiche).contains("font-size: 1.2em"));
	}

	/**
	 * Clicks "Mettre en Cache" and gives the message of the window it opens, which is closed.
	 */
	static String message(Activity cache)
	{
		Activity erreur = Ecran.cliquer(cache, "Mettre en Cache");
		String texte = String.join("|", LanceurExemple.textes(erreur));
		// Back closes the message window, so the next step acts on the cache window again; the
		// looper is drained for the close to take effect.
		erreur.onBackPressed();
		ShadowLooper.idleMainLooper();
		return texte;
	}

	/**
	 * Clicks the cache button with a good date, sees it greyed while the run on its thread lasts,
	 * and waits for the run to end.
	 */
	static void mettreEnCache(Activity cache, String libelle) throws InterruptedException
	{
		Ecran.cliquer(cache, libelle);
		TextView bouton = null;
		// Polls at most 200 times with 50 ms sleeps (about 10 s) for the button to show "En cours
		// ...". It drains the main looper each time so the UI updates posted by the worker thread
		// are applied. If the text never shows, bouton stays null and the next line throws.
		for (int i = 0; i < 200 && bouton == null; i++)
		{
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			bouton = (TextView) Ecran.trouver(cache.getWindow().getDecorView(), "En cours ...");
		}
		// While the run lasts, the button must be disabled and the JAUGE_Progression gauge shown;
		// the gauge is read by control name through the app's window object.
		assertTrue(!bouton.isEnabled() && ((WDChamp) ((WDActivite) cache).getFenetreActivite().getChamp("JAUGE_Progression")).getVue().isShown());
		// Then polls up to 600 times (about 30 s) until the text changes back, after which the
		// button must be enabled again.
		for (int i = 0; i < 600 && bouton.getText().toString().equals("En cours ..."); i++)
		{
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(bouton.isEnabled());
	}

	@Test
	public void miseEnCache() throws InterruptedException
	{
		Activity menu = Ecran.menu("awa.exemple@exemple.test");
		WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Messe_New);
		Activity messe = LanceurExemple.suivre(menu);
		// The item with id 6 of FEN_Messe_New's menu opens the Mise en Cache window.
		shadowOf(messe).clickMenuItem(6);
		Activity cache = LanceurExemple.suivre(messe);
		assertEquals("Mise en Cache", cache.getTitle().toString());
		assertTrue(message(cache).contains("Veuillez choisir la date"));
		// Closing the message window counts as a date chosen (the window's fermetureFenetreFille):
		// the date button now shows gdDateSelect, today.
		DateTimeFormatter jjmmaaaa = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		// Clicking today's date text opens the calendar, and yesterday is picked so that the
		// "later than today" check runs.
		Ecran.choisirJour(Ecran.cliquer(cache, LocalDate.now().format(jjmmaaaa)), LocalDate.now().minusDays(1));
		assertTrue(message(cache).contains("Veuillez choisir une date ultérieure à la date du jour"));
		// The global is set straight to 20230231 (31 February 2023) so that the invalid-date
		// branch runs.
		GWDPWend_Pegr_Nooma.vWD_gdDateSelect.setValeur("20230231"); // the calendar gives none such
		assertTrue(message(cache).contains("Veuillez choisir une date valide"));
		LocalDate jour = LocalDate.now().plusMonths(1).withDayOfMonth(3);
		// The first Button of the window is the date button, which opens the calendar again; the
		// picked day, the 3rd of next month, must then show.
		Ecran.trouverVue(cache.getWindow().getDecorView(), Button.class).performClick();
		Ecran.choisirJour(LanceurExemple.suivre(cache), jour);
		assertTrue(LanceurExemple.textes(cache).contains(jour.format(jjmmaaaa)));
		mettreEnCache(cache, "Mettre en Cache");
		assertTrue(ShadowToast.showedToast("Données mise en cache avec succès"));
		// The picked date is looked up in YYYYMMDD form (BASIC_ISO_DATE); for example, 3 June 2025
		// is 20250603. hTrouve then tells whether each table got its row.
		WDAPIHF.hLitRecherche("messe", "date", jour.format(DateTimeFormatter.BASIC_ISO_DATE));
		WDAPIHF.hLitRecherche("breviere", "date", jour.format(DateTimeFormatter.BASIC_ISO_DATE));
		assertTrue(WDAPIHF.hTrouve("messe").getBoolean() && WDAPIHF.hTrouve("breviere").getBoolean());
		// An unknown account makes the service calls fail. The second click uses the label "Mise
		// en Cache", the text the button shows after the first run.
		GWDPWend_Pegr_Nooma.vWD_gsCptLogin.setValeur("inconnu@exemple.test");
		mettreEnCache(cache, "Mise en Cache");
		// Twice the number of 5-day blocks, rounded up, from the 1st of this month to the picked
		// day. For example, from 1 May to 3 June is 33 days; 33 / 5 = 6.6 rounds up to 7, giving
		// 14 errors.
		long erreurs = 2 * (long) Math.ceil(ChronoUnit.DAYS.between(LocalDate.now().withDayOfMonth(1), jour) / 5.0);
		assertEquals(erreurs + " erreurs de synchronisation ont été détectées. Veuillez réessayer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void calendrierLiturgique() throws InterruptedException
	{
		Activity menu = Ecran.menu("awa.exemple@exemple.test");
		WDHF_Fichier messe = WDAPIHF.getFichierSansCasseNiAccent("messe");
		// hRaz clears the record buffer first, so hAjoute adds a new row with only date,
		// saint_jour and couleur set.
		WDAPIHF.hRaz(messe);
		// Dates are stored as YYYYMMDD; 20310504 is 4 May 2031, which the calendar later shows as
		// 04/05/2031.
		messe.getRubriqueSansCasseNiAccent("date").setValeur("20310504");
		messe.getRubriqueSansCasseNiAccent("saint_jour").setValeur("Saint Exemple");
		messe.getRubriqueSansCasseNiAccent("couleur").setValeur("vert");
		WDAPIHF.hAjoute(messe);
		WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier_Liturgique);
		Activity calendrier = LanceurExemple.suivre(menu);
		assertTrue(LanceurExemple.textes(calendrier).contains("Mois : " + LocalDate.now().format(DateTimeFormatter.ofPattern("MM/yyyy"))));
		Activity choix = Ecran.cliquer(calendrier, "Choisir le mois");
		// Position 4 together with year 2031 must give 05/2031, so the month positions start at 0
		// for January.
		Ecran.trouverVue(choix.getWindow().getDecorView(), Spinner.class).setSelection(4);
		Ecran.trouverVue(choix.getWindow().getDecorView(), EditText.class).setText("2031");
		ShadowLooper.idleMainLooper();
		Ecran.cliquer(choix, "Choisir");
		assertTrue(LanceurExemple.textes(calendrier).contains("Mois : 05/2031"));
		assertTrue(String.join("|", LanceurExemple.textes(calendrier)).contains("04/05/2031 : Saint Exemple (vert)"));
	}

	/**
	 * The row (of a looper or a multiline zone) that shows the text.
	 */
	static View ligne(Activity activite, String texte)
	{
		// The text view's parent is taken as the row; if the text is not shown, trouver gives null
		// and this line throws.
		return (View) Ecran.trouver(activite.getWindow().getDecorView(), texte).getParent();
	}

	static CheckBox caseDeLaLigne(Activity activite, String texte)
	{
		return Ecran.trouverVue(ligne(activite, texte), CheckBox.class);
	}

	@Test
	public void aProposEtParametres() throws InterruptedException
	{
		Activity menu = Ecran.menu("awa.exemple@exemple.test");
		WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_A_Propos);
		Activity aPropos = LanceurExemple.suivre(menu);
		assertEquals("A Propos", aPropos.getTitle().toString());
		assertTrue(LanceurExemple.textes(aPropos).containsAll(List.of("Contacts :", "info@mail.example")));
		aPropos.onBackPressed();
		ShadowLooper.idleMainLooper();
		WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Parametres1);
		Activity parametres = LanceurExemple.suivre(menu);
		assertTrue(LanceurExemple.textes(parametres).containsAll(List.of("Paramètres généraux", "Sauvegarder et synchroniser", "Géolocalisation", "50 km", "Notifications")));
		// Clicking the row toggles its check box just as clicking the box does, and a second row
		// click unchecks it.
		ligne(parametres, "Ajouter les données").performClick();
		assertTrue(caseDeLaLigne(parametres, "Ajouter les données").isChecked());
		caseDeLaLigne(parametres, "Précision de la localisation").performClick();
		assertTrue(caseDeLaLigne(parametres, "Précision de la localisation").isChecked());
		ligne(parametres, "Précision de la localisation").performClick();
		assertTrue(!caseDeLaLigne(parametres, "Précision de la localisation").isChecked());
		View decor = parametres.getWindow().getDecorView();
		// The window is laid out at 1080x1950 px so the SeekBar has a real width; without a layout
		// its width would be 0 and the touch position would mean nothing.
		decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1950, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 1080, 1950);
		SeekBar curseur = Ecran.trouverVue(parametres.getWindow().getDecorView(), SeekBar.class);
		int avant = curseur.getProgress();
		// The touch is at 75% of the width and half the height. Progress must then differ from
		// before and lie within 0.1 × max of 0.75 × max; with a max of 100, that means strictly
		// between 65 and 85.
		float x = curseur.getWidth() * 0.75f, y = curseur.getHeight() / 2f;
		// DOWN then UP at the same point, 10 ms apart, is a tap, and the SeekBar sets its progress
		// from the touch x.
		curseur.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		curseur.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		assertTrue(curseur.getProgress() != avant && Math.abs(curseur.getProgress() - 0.75 * curseur.getMax()) < 0.1 * curseur.getMax());
	}
}
