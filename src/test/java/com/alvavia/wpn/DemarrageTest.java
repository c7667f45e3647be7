package com.alvavia.wpn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app started from its launcher: FEN_Connexion on a new install, the menu with a stored
 * account, and "Connexion" opening FEN_Login.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	private static View trouver(View vue, String texte)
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

	@Test
	public void nouvelleInstallationMontreLaConnexionEtConnexionOuvreLeLogin()
	{
		Activity connexion = LanceurExemple.demarrer();
		assertTrue(connexion.getClass().getName().endsWith("GWDFFEN_Connexion$WDActiviteFenetre"));
		assertTrue(LanceurExemple.textes(connexion).containsAll(java.util.List.of("CRÉER UN COMPTE", "Vous avez déjà un compte ?", "Connexion", "Célébrer le Christ au moogo")));
		trouver(connexion.getWindow().getDecorView(), "Connexion").performClick();
		Activity login = LanceurExemple.suivre(connexion);
		assertTrue(login.getClass().getName().endsWith("GWDFFEN_Login$WDActiviteFenetre"));
	}

	@Test
	public void compteEnregistreOuvreLeMenu()
	{
		LanceurExemple.demarrer();
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
		WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").setValeur("abonne@exemple.test");
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
		Activity menu = LanceurExemple.demarrer();
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Menu$WDActiviteFenetre", menu.getClass().getName());
	}
}
