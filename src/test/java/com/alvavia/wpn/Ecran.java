/*
 * Static helpers shared by the tests. Each acts on a Robolectric activity, then drains the main
 * looper or follows started activities through LanceurExemple.suivre, so the caller gets the
 * activity in front. Lookups walk the view tree depth-first and return the first match. menu
 * writes the account into the configuration record between two starts, and attendreMiseAJour joins
 * the worker thread so that background writes end before the next step.
 */
package com.alvavia.wpn;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * What the app's tests do on the screen as a user does: find a shown text or a view, tap it and
 * follow the window it opens, run an action-bar option, pick a day in FEN_Calendrier, and start
 * the app on its menu with a stored account.
 */
final class Ecran
{
	private Ecran()
	{
	}

	/**
	 * The app started with this stored account (FEN_Menu), once the menu's background update ends.
	 */
	static Activity menu(String compte) throws InterruptedException
	{
		// The first start, which on a new install shows FEN_Connexion, is discarded; only the app
		// state it leaves is used by the reads below.
		LanceurExemple.demarrer();
		WDHF_Fichier configuration = WDAPIHF.getFichierSansCasseNiAccent("configuration");
		// The account is set on the record read first, and hEnregistre saves that current record.
		WDAPIHF.hLitPremier(configuration);
		configuration.getRubriqueSansCasseNiAccent("compte").setValeur(compte);
		WDAPIHF.hEnregistre(configuration);
		// The second start, with the account stored, is the one that reaches the menu, as
		// compteEnregistreOuvreLeMenu checks.
		Activity menu = LanceurExemple.demarrer();
		attendreMiseAJour();
		return menu;
	}

	/**
	 * Waits for the background update that the menu starts (COL.MAJGlobaux) to end, so that it
	 * writes into no later test's database.
	 */
	static void attendreMiseAJour() throws InterruptedException
	{
		for (Thread t : Thread.getAllStackTraces().keySet())
		{
			if (t.getName().equals("WDProcExecutorThread"))
			{
				// Every thread with this name is joined, since names can repeat. Each join waits
				// at most 60000 ms (one minute), and a thread still running after that is left
				// running while the method goes on.
				t.join(60000);
			}
		}
		// Draining the main looper afterwards delivers what the finished work posted back to the
		// UI thread.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Runs SQL on the app's database file (a test's own setting of the data).
	 */
	static void sql(String requete)
	{
		// Opens wpn.db directly with Android's SQLite, not through the app's own data layer. The
		// try-with-resources closes it after the single statement, and a bad statement propagates
		// as an SQLException.
		try (SQLiteDatabase bd = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("wpn.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE))
		{
			bd.execSQL(requete);
		}
	}

	/**
	 * The shown text view that holds this text, or null.
	 */
	static View trouver(View vue, String texte)
	{
		// The text match is exact (contentEquals). isShown needs the view and all its ancestors to
		// be visible, so hidden copies of the same text are skipped.
		if (vue instanceof TextView && texte.contentEquals(((TextView) vue).getText()) && vue.isShown())
		{
			return vue;
		}
		// The loop condition also tests the type, so a leaf view runs zero iterations. The search
		// is depth-first in child order, so the first match in that order wins.
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			View v = trouver(((ViewGroup) vue).getChildAt(i), texte);
			if (v != null)
			{
				return v;
			}
		}
		return null;
	}

	/**
	 * The first view of this class, or null.
	 */
	static <T extends View> T trouverVue(View vue, Class<T> classe)
	{
		// isInstance accepts subclasses, so asking for TextView can return a Button or an
		// EditText. Unlike trouver, visibility is not checked here.
		if (classe.isInstance(vue))
		{
			return classe.cast(vue);
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			T v = trouverVue(((ViewGroup) vue).getChildAt(i), classe);
			if (v != null)
			{
				return v;
			}
		}
		return null;
	}

	/**
	 * Taps the shown view with this text; gives the activity in front afterwards.
	 */
	static Activity cliquer(Activity activite, String texte)
	{
		View vue = trouver(activite.getWindow().getDecorView(), texte);
		if (vue == null)
		{
			// The failure message lists the visible texts, to show what the screen held instead.
			throw new AssertionError("Pas de « " + texte + " » dans " + LanceurExemple.textes(activite));
		}
		// performClick runs the click listener at once; suivre then drains the looper and builds
		// any activity that the click started.
		vue.performClick();
		return LanceurExemple.suivre(activite);
	}

	/**
	 * Runs an option of the action-bar menu ("Zoom +", "Date"...) or, with null, the drawer
	 * button; gives the activity in front afterwards.
	 */
	static Activity option(Activity activite, String libelle)
	{
		if (libelle == null)
		{
			// android.R.id.home is the item id sent by the action bar's home button, which in
			// these windows opens the drawer.
			activite.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
			return LanceurExemple.suivre(activite);
		}
		// The options menu is rebuilt on each call by having the activity fill a fresh RoboMenu,
		// so the titles are the ones the activity would show now. The first item whose title
		// equals the label exactly is run.
		RoboMenu menu = new RoboMenu(activite);
		activite.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
		{
			if (libelle.contentEquals(menu.getItem(i).getTitle()))
			{
				activite.onOptionsItemSelected(menu.getItem(i));
				return LanceurExemple.suivre(activite);
			}
		}
		throw new AssertionError("Pas d'option " + libelle);
	}

	/**
	 * Picks a day in the calendar of FEN_Calendrier as a tap does (its date-change listener).
	 */
	static void choisirJour(Activity calendrier, LocalDate jour)
	{
		CalendarView vue = trouverVue(calendrier.getWindow().getDecorView(), CalendarView.class);
		// The listener is read from CalendarView's private fields, mDelegate and then its
		// mOnDateChangeListener. Calling it directly does what a user's tap on a day does. This
		// depends on the internal field names of the Android version that Robolectric runs.
		CalendarView.OnDateChangeListener ecouteur = ReflectionHelpers.getField(ReflectionHelpers.getField(vue, "mDelegate"), "mOnDateChangeListener");
		// CalendarView months are 0-based, hence getMonthValue() - 1; for example, 3 March 2025 is
		// passed as (2025, 2, 3).
		ecouteur.onSelectedDayChange(vue, jour.getYear(), jour.getMonthValue() - 1, jour.getDayOfMonth());
		ShadowLooper.idleMainLooper();
	}
}
