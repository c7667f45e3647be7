/*
 * Checks focus navigation across the edit fields of a window started through its own activity. The
 * window is a static field so that the nested activity class, which Robolectric creates from its
 * class alone, can return it. The window's fields are given tab numbers, and FocusNavigator, once
 * given an owner, moves focus along them in both directions and wraps at the ends. Once navigation
 * is turned off, moving reports failure.
 */
package fr.pcsoft.wdjava.ui.focus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Keyboard navigation of a window with two edit fields: next goes down the tab order and round.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusNavigatorTest
{
	static class Saisie extends WDChamp
	{
		@Override
		protected View creerVue(Context context)
		{
			return new EditText(context);
		}
	}

	static final FEN_Saisies ms_fenetre = new FEN_Saisies();

	static class FEN_Saisies extends WDFenetre
	{
		final Saisie m_nom = new Saisie(), m_prenom = new Saisie();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The fields are added in the reverse of their tab order, so the navigator has to
			// follow the tab numbers rather than the order of addition.
			for (Saisie saisie : new Saisie[] { m_prenom, m_nom })
			{
				saisie.initialiserObjet();
				saisie.setFenetre(this);
				// m_nom takes tab position 1 and m_prenom position 2, whatever order the loop
				// visits them in.
				saisie.setNumTab(saisie == m_nom ? 1 : 2);
				ajouter(saisie == m_nom ? "SAI_Nom" : "SAI_Prenom", saisie);
			}
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return ms_fenetre;
			}
		}
	}

	@Test
	public void suivantParcourtLOrdreDeNavigation()
	{
		// setup takes the activity through create, start and resume, which builds the window's
		// field views that the assertions then read.
		Robolectric.buildActivity(FEN_Saisies.WDActiviteFenetre.class).setup();
		FocusNavigator navigateur = FocusNavigator.getInstance();
		// The owner is the field that currently holds focus, so the first move starts from tab
		// position 2.
		navigateur.setOwner(ms_fenetre.m_prenom);
		// From position 2, the last one, next wraps round to position 1.
		assertTrue(navigateur.focusNext());
		assertTrue(ms_fenetre.m_nom.getVue().isFocused());
		// From position 1, next goes on to position 2.
		assertTrue(navigateur.focusNext());
		assertTrue(ms_fenetre.m_prenom.getVue().isFocused());
		assertTrue(navigateur.focusPrevious());
		assertTrue(ms_fenetre.m_nom.getVue().isFocused());
		// Once navigation is disabled, focusNext returns false instead of moving focus.
		navigateur.setNavigationEnabled(false);
		assertFalse(navigateur.focusNext());
	}
}
