/*
 * Checks the invalid-input picto of an edit field. Once given a frame and a message, the picto
 * shows in the same positioned layout as the edit. A touch on it opens a popup whose text is that
 * message. The main looper is idled after the message is set so that any posted showing step runs
 * before isShowing is read.
 */
package fr.pcsoft.wdjava.ui.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.PositionedLayout;
import fr.pcsoft.wdjava.ui.champs.PositionedLayoutParams;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The invalid-input picto of an edit shows beside it in the window's layout; touching it shows
 * the message in a tooltip bubble.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvalidPictoControllerTest
{
	@Test
	public void lePictoAfficheSonMessageDansUneBulle()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		AppContext.getInstance().setActiviteCourante(activite);
		// The positioned layout is the activity's whole content, so the edit and the picto share
		// one parent.
		PositionedLayout fenetre = new PositionedLayout(activite);
		activite.setContentView(fenetre);
		WDChampSaisieSimple saisie = new WDChampSaisieSimple();
		saisie.initialiserObjet();
		// The edit is child 0 of the layout, placed at (10, 10) with a size of 200 by 48.
		fenetre.addView(saisie.getVue(), new PositionedLayoutParams(10, 10, 200, 48));

		InvalidPictoController picto = new InvalidPictoController(saisie);
		picto.setFrame(1);
		// Setting a message is what makes the picto show.
		picto.setMessage("Saisie obligatoire");
		ShadowLooper.idleMainLooper();
		assertTrue(picto.isShowing());

		// The picto's image is therefore child 1, added to the layout after the edit.
		ImageView image = (ImageView) fenetre.getChildAt(1);
		// A single ACTION_DOWN at (1, 1) inside the image opens the bubble, and no up event is
		// sent.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Robolectric records the last popup window shown in the application, which is how the
		// test reaches the bubble without a reference from the controller.
		PopupWindow bulle = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(bulle.isShowing());
		assertEquals("Saisie obligatoire", ((TextView) bulle.getContentView()).getText().toString());
	}
}
