package com.alvavia.wpn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.p;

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
	 * Starts the app with a stored account of the stand-in: the menu opens.
	 */
	static Activity menu()
	{
		LanceurExemple.demarrer();
		p configuration = WDAPIHF.getFichierSansCasseNiAccent("configuration");
		WDAPIHF.hLitPremier(configuration);
		configuration.getRubriqueSansCasseNiAccent("compte").setValeur("awa.exemple@exemple.test");
		WDAPIHF.hEnregistre(configuration);
		return LanceurExemple.demarrer();
	}

	static View trouver(View vue, String texte)
	{
		if (vue instanceof TextView && texte.contentEquals(((TextView) vue).getText()) && vue.isShown())
		{
			return vue;
		}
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
	 * Clicks the visible view showing the text and gives the activity in front afterwards.
	 */
	static Activity cliquer(Activity activite, String texte)
	{
		trouver(activite.getWindow().getDecorView(), texte).performClick();
		return LanceurExemple.suivre(activite);
	}

	/**
	 * The page the first web view of the activity shows.
	 */
	static String html(Activity activite)
	{
		return shadowOf(trouverVue(activite.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
	}

	static <T extends View> T trouverVue(View vue, Class<T> classe)
	{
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

	@Test
	public void rituelsSynchronisesPuisOuverts()
	{
		Activity rituels = cliquer(menu(), "Rituels");
		assertTrue(LanceurExemple.textes(rituels).contains("Données non disponible"));
		shadowOf(rituels).clickMenuItem(1);
		assertTrue(LanceurExemple.textes(rituels).contains("Prière pour un voyage (exemple)"));
		((View) trouver(rituels.getWindow().getDecorView(), "Prière pour un voyage (exemple)").getParent()).performClick();
		Activity fiche = LanceurExemple.suivre(rituels);
		assertEquals("Prière pour un voyage (exemple)", fiche.getTitle().toString());
		assertTrue(html(fiche).contains("Seigneur, garde nos pas sur la route.") && html(fiche).contains("font-size: 1.0em"));
		shadowOf(fiche).clickMenuItem(1);
		assertTrue(html(fiche).contains("font-size: 1.2em"));
	}
}
