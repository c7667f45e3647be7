/*
 * Opens a parent window through its activity, asks for a child window with one parameter and a
 * title set beforehand, and checks that the start intent targets the child's activity. The child
 * activity is then built from that intent, which must deliver the parameter and the title. Closing
 * it must finish it and run the parent's closing-child event once.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * OuvreFille starts the child window's activity with its parameters and title; Ferme closes it
 * and runs the parent's closing-child event.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIFenetreTest
{
	/**
	 * The parent counts how many times a child's closing reaches it.
	 */
	static class Mere extends WDFenetre
	{
		int m_fermeturesFilles;

		@Override
		public void fermetureFenetreFille()
		{
			m_fermeturesFilles++;
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return ms_mere;
			}
		}
	}

	static class Fille extends WDFenetre
	{
		/**
		 * Keeps the first parameter given when the window was opened.
		 */
		WDObjet m_nom;

		@Override
		public void declarerGlobale(WDObjet[] parametres)
		{
			super.declarerGlobale(parametres, 1, 1);
			m_nom = parametres[0];
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return ms_fille;
			}
		}
	}

	static Mere ms_mere = new Mere();
	static Fille ms_fille = new Fille();

	@Test
	public void ouvreFilleEtFerme()
	{
		Activity mere = Robolectric.buildActivity(Mere.WDActiviteFenetre.class).setup().get();
		// The title is set before the call and applies to the window opened next.
		WDAPIFenetre.titreSuivant("Suivante");
		WDAPIFenetre.ouvreFille(ms_fille, new WDObjet[]{new WDChaineU("Paul")});
		Intent intent = shadowOf(mere).getNextStartedActivity();
		assertEquals(Fille.WDActiviteFenetre.class.getName(), intent.getComponent().getClassName());

		// Robolectric only records the started intent, so the child activity is built here from
		// that same intent.
		Activity fille = Robolectric.buildActivity(Fille.WDActiviteFenetre.class, intent).setup().get();
		assertEquals("Paul", ms_fille.m_nom.getString());
		assertEquals("Suivante", fille.getTitle().toString());

		// Called without arguments, ferme must act on the child, the window opened last, so the
		// child finishes and the parent is notified.
		WDAPIFenetre.ferme();
		assertTrue(fille.isFinishing());
		assertEquals(1, ms_mere.m_fermeturesFilles);
	}
}
