/*
 * Declares a window with a label and a button in the generated style and starts it through a
 * WDActivite subclass built by Robolectric. The activity finds its window through the static
 * ms_fenetre, so the window exists before the activity and the test shares it. The label's init
 * sets "Bonjour", and the button's click handler rewrites the label. The test checks both the
 * TextView and the field's own value.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window written like the generated ones, built through its activity: clicking its button
 * changes its label.
 */
@RunWith(RobolectricTestRunner.class)
public class WDFenetreTest
{
	/** A label: its value is its text. */
	static class Libelle extends WDChamp
	{
		@Override
		protected View creerVue(Context context)
		{
			return new TextView(context);
		}

		/**
		 * Reads the text back from the view, so the field's value is whatever the TextView shows.
		 */
		@Override
		protected WDObjet getValeurChamp()
		{
			return new WDChaineU(((TextView) getVue()).getText().toString());
		}

		/**
		 * Writes straight to the TextView; together with getValeurChamp this keeps the field and
		 * its view in step.
		 */
		@Override
		protected void setValeurChamp(WDObjet valeur)
		{
			((TextView) getVue()).setText(valeur.getString());
		}
	}

	/**
	 * A button field that differs from the base field only in its view.
	 */
	static class Bouton extends WDChamp
	{
		@Override
		protected View creerVue(Context context)
		{
			return new Button(context);
		}
	}

	/**
	 * Static so that WDActiviteFenetre, which Robolectric creates by reflection with no arguments,
	 * can return it from getFenetre.
	 */
	static FEN_Test ms_fenetre = new FEN_Test();

	static class FEN_Test extends WDFenetre
	{
		LIB_Message mWD_LIB_Message;
		BTN_OK mWD_BTN_OK;

		/**
		 * Children are only created here and initialised later in initialiserObjet, so both fields
		 * exist before the window adds them.
		 */
		@Override
		protected void creerChamps()
		{
			mWD_LIB_Message = new LIB_Message();
			mWD_BTN_OK = new BTN_OK();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("FEN_Test");
			super.setTailleInitiale(360, 600);
			super.setTitre("Test");
			// Each child is initialised before ajouter, and all of them before
			// terminerInitialisation closes the window's set-up.
			mWD_LIB_Message.initialiserObjet();
			super.ajouter("LIB_Message", mWD_LIB_Message);
			mWD_BTN_OK.initialiserObjet();
			super.ajouter("BTN_OK", mWD_BTN_OK);
			super.terminerInitialisation();
		}

		class LIB_Message extends Libelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Attaches the label to the enclosing window instance, not to a copy.
				super.setFenetre(FEN_Test.this.getWDFenetreThis());
				super.setNom("LIB_Message");
				super.setPositionInitiale(10, 10);
				super.setTailleInitiale(200, 20);
				super.terminerInitialisation();
			}

			/**
			 * Sets the start text, which the test reads as "Bonjour" once the activity is set up.
			 */
			@Override
			public void init()
			{
				setValeur("Bonjour");
			}
		}

		class BTN_OK extends Bouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(FEN_Test.this.getWDFenetreThis());
				super.setNom("BTN_OK");
				super.setLibelle("OK");
				super.setPositionInitiale(10, 40);
				super.setTailleInitiale(100, 48);
				// Turns on click listening, so that performClick reaches clicSurBoutonGauche.
				activerEcouteurClic();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				mWD_LIB_Message.setValeur("Cliqué");
			}
		}

		public static class WDActiviteFenetre extends WDActivite
		{
			/**
			 * Hands the activity the shared static window instead of building a new one.
			 */
			@Override
			protected WDFenetre getFenetre()
			{
				return ms_fenetre;
			}
		}
	}

	@Test
	public void unClicSurLeBoutonChangeLeLibelle()
	{
		// setup runs the activity's lifecycle, which builds the window and its fields before their
		// views are read.
		Robolectric.buildActivity(FEN_Test.WDActiviteFenetre.class).setup();
		TextView libelle = (TextView) ms_fenetre.mWD_LIB_Message.getVue();
		assertEquals("Bonjour", libelle.getText().toString());
		ms_fenetre.mWD_BTN_OK.getVue().performClick();
		assertEquals("Cliqué", libelle.getText().toString());
		assertEquals("Cliqué", ms_fenetre.mWD_LIB_Message.getString());
	}
}
