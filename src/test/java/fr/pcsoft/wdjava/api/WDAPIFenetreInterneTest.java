/*
 * Builds a window holding an internal-window list and opens it through a Robolectric activity that
 * hands back the shared static window. The test then fills the list with two pages of one model.
 * Each page receives the parameter of its own add call through declarerGlobale and shows it in its
 * label. A swipe must move the 1-based position from 1 to 2, show page 2 and count one selection
 * on the window, and removing all pages brings the position to 0.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * An internal-window list gets one page per FIListeAjoute, each built with its own parameter; a
 * swipe moves the position and runs the selection event.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPIFenetreInterneTest
{
	/**
	 * The model of each page: a single text label showing the parameter the page was added with.
	 */
	public static class FI_Page extends WDFenetreInterne
	{
		LIB_Texte mWD_LIB_Texte;

		@Override
		protected void creerChamps()
		{
			mWD_LIB_Texte = new LIB_Texte();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setNom("FI_Page");
			mWD_LIB_Texte.initialiserObjet();
			// The label is initialised before it is added under its name; its own initialiserObjet
			// points it back to this page.
			super.ajouter("LIB_Texte", mWD_LIB_Texte);
		}

		@Override
		public void declarerGlobale(WDObjet[] parametres)
		{
			super.declarerGlobale(parametres, 1, 1);
			// parametres[0] is the value passed to fiListeAjoute for this page, so page 2 shows
			// "Deux".
			mWD_LIB_Texte.setLibelle(parametres[0].getString());
		}

		class LIB_Texte extends WDChamp
		{
			@Override
			protected View creerVue(Context context)
			{
				return new TextView(context);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(FI_Page.this.getWDFenetreInterneThis());
			}
		}
	}

	static class FEN_Liste extends WDFenetre
	{
		CFI_Liste mWD_CFI_Liste;
		int m_selections;

		@Override
		protected void creerChamps()
		{
			mWD_CFI_Liste = new CFI_Liste();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			mWD_CFI_Liste.initialiserObjet();
			super.ajouter("CFI_Liste", mWD_CFI_Liste);
		}

		class CFI_Liste extends WDChampFenetreInterneExt
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(FEN_Liste.this.getWDFenetreThis());
				super.setTailleInitiale(320, 400);
				// The swipe test counts on selectionLigne running, which increments m_selections
				// on the enclosing window.
				activerEcouteurSelection();
			}

			@Override
			public void selectionLigne()
			{
				m_selections++;
			}
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				// Robolectric creates the activity itself, so the activity can reach the window
				// only through this static field.
				return ms_fenetre;
			}
		}
	}

	/**
	 * Shared between the activity and the test: the test reads the list control and the selection
	 * count from the same instance the activity displays.
	 */
	static FEN_Liste ms_fenetre = new FEN_Liste();

	@Test
	public void pagesParametreesEtBalayage()
	{
		// The activity must be set up first so the list control exists before pages are added to
		// it.
		Robolectric.buildActivity(FEN_Liste.WDActiviteFenetre.class).setup();
		WDChampFenetreInterneExt cfi = ms_fenetre.mWD_CFI_Liste;
		FI_Page modele = new FI_Page();
		WDAPIFenetreInterne.fiListeAjoute(cfi, modele, new WDChaineU("Un"));
		WDAPIFenetreInterne.fiListeAjoute(cfi, modele, new WDChaineU("Deux"));
		assertEquals(1, WDAPIFenetreInterne.fiListePosition(cfi).getInt());
		assertEquals("Deux", ((TextView) ((FI_Page) cfi.getPage(2)).mWD_LIB_Texte.getVue()).getText().toString());
		// Adding pages keeps the position on the first one; page 2 stays GONE until it becomes
		// current.
		assertEquals(View.GONE, cfi.getPage(2).getVueRacine().getVisibility());

		cfi.balayer(1);
		assertEquals(2, WDAPIFenetreInterne.fiListePosition(cfi).getInt());
		assertEquals(View.VISIBLE, cfi.getPage(2).getVueRacine().getVisibility());
		assertEquals(1, ms_fenetre.m_selections);

		WDAPIFenetreInterne.fiListeSupprimeTout(cfi);
		assertEquals(0, WDAPIFenetreInterne.fiListePosition(cfi).getInt());
	}
}
