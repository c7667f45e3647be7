/*
 * Sets up a real activity holding a plain EditText and the field's view. It runs restoreFocus
 * inside the field's execution context and checks that focus reaches the field only after the main
 * looper runs its pending work.
 */
package fr.pcsoft.wdjava.core.error;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A focus error raised while the field's own code runs gives it the focus back once that code ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusErrorTest
{
	@Test
	public void leFocusEstRenduApresLeCodeDuChamp()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		// The current activity is global state; it is reset to null at the end so later tests do
		// not see this one.
		AppContext.getInstance().setActiviteCourante(activite);
		WDFenetre fenetre = new WDFenetre()
		{
		};
		WDChamp champ = new WDChamp()
		{
			@Override
			protected View creerVue(Context context)
			{
				return new EditText(context);
			}
		};
		champ.setFenetre(fenetre);
		LinearLayout racine = new LinearLayout(activite);
		// A second focusable view sits ahead of the field, so the field is not the only view that
		// can hold focus.
		racine.addView(new EditText(activite));
		racine.addView(champ.getVue());
		activite.setContentView(racine);
		// restoreFocus is called while the field's code is still running, which is the case where
		// focus is handed back later rather than at once.
		WDContexte.executer(champ, fenetre, () -> new FocusError(champ).restoreFocus());
		// Right after the code ends, focus has not yet moved.
		assertFalse(champ.getVue().isFocused());
		// Running the main looper's queued tasks performs the deferred focus request.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(champ.getVue().isFocused());
		AppContext.getInstance().setActiviteCourante(null);
	}
}
