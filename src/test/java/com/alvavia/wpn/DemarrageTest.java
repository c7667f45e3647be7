/*
 * Starts the app under Robolectric through LanceurExemple and Ecran, and checks which window ends
 * up in front. A fresh start lands on FEN_Connexion, where the "Connexion" text leads to
 * FEN_Login, while a start with a stored account lands on FEN_Menu.
 */
package com.alvavia.wpn;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app started from its launcher: FEN_Connexion on a new install, the menu with a stored
 * account, and "Connexion" opening FEN_Login.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void nouvelleInstallationMontreLaConnexionEtConnexionOuvreLeLogin()
	{
		Activity connexion = LanceurExemple.demarrer();
		// The window is checked by the suffix of its activity class name, because each window runs
		// as a nested WDActiviteFenetre class.
		assertTrue(connexion.getClass().getName().endsWith("GWDFFEN_Connexion$WDActiviteFenetre"));
		assertTrue(LanceurExemple.textes(connexion).containsAll(java.util.List.of("CRÉER UN COMPTE", "Vous avez déjà un compte ?", "Connexion", "Célébrer le Christ au moogo")));
		Activity login = Ecran.cliquer(connexion, "Connexion");
		assertTrue(login.getClass().getName().endsWith("GWDFFEN_Login$WDActiviteFenetre"));
	}

	@Test
	public void compteEnregistreOuvreLeMenu() throws InterruptedException
	{
		Activity menu = Ecran.menu("abonne@exemple.test");
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Menu$WDActiviteFenetre", menu.getClass().getName());
	}
}
