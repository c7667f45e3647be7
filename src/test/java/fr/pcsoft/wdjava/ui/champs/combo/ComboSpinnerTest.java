/*
 * Initialises a WDCombo with three rows, a selection-event counter, an inner frame and a button
 * style, and attaches its view to the activity. It selects the third row on the spinner and checks
 * the value and the event count. It then draws the view into a bitmap to sample the button's
 * arrow. Native graphics mode is needed for the pixel read.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;

/**
 * A combo's view is a ComboSpinner: choosing a row runs the selection event, and the spinner
 * draws the button of the combo's style with its arrow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComboSpinnerTest
{
	@Test
	public void leSpinnerSelectionneEtDessineSonBouton()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		AppContext.getInstance().setActiviteCourante(activite);
		// An array, so that the anonymous subclass can increment the captured count.
		int[] selections = {0};
		WDCombo combo = new WDCombo()
		{
			@Override
			public void selectionLigne()
			{
				selections[0]++;
			}
		};
		combo.initialiserObjet();
		combo.setContenuInitial("Janvier\nFévrier\nMars");
		combo.activerEcouteurSelection();
		combo.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0x808080, -1, 0xFFFFFF, 0, 0, 1, 1));
		combo.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 0x808080, -1, 0xFFFFFF, 0, 0, 1, 1), 0x0000FF);
		FrameLayout fenetre = new FrameLayout(activite);
		fenetre.addView(combo.getVue(), new FrameLayout.LayoutParams(300, 60));
		// Attaching the view to the activity's content gives the spinner a parent and a window
		// before selection and drawing.
		activite.setContentView(fenetre);
		assertTrue(combo.getVue() instanceof ComboSpinner);

		// setSelection takes a 0-based position, while the combo's value is 1-based, so position 2
		// reads back as 3.
		combo.getSpinner().setSelection(2);
		// Android's spinner reports selections through the main looper, so the looper is idled
		// before checking that the event ran once.
		ShadowLooper.idleMainLooper();
		assertEquals(3, combo.getValeur().getInt());
		assertEquals(1, selections[0]);

		View vue = combo.getVue();
		// Measured and laid out at the bitmap's size, so the pixel coordinates below match the
		// drawing.
		vue.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, 300, 60);
		Bitmap image = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		// the middle of the arrow, in the button at the right inside the 1-pixel border
		assertEquals(Color.RED, image.getPixel(299 - WDCombo.buttonWidth / 2 - 1, 29));
	}
}
