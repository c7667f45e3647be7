/*
 * Checks that ThemeHelper picks the theme of a window's activity from the window's own settings,
 * here a window that reports no title bar. The theme resource set on the activity is compared with
 * the expected style.
 */
package fr.pcsoft.wdjava.ui.theme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import fr.pcsoft.wdjava.R;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The theme given to a window's activity follows the window: light, maximised, without title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeHelperTest
{
	@Test
	public void fenetreClaireSansBarreDeTitre()
	{
		// The generated project class is constructed and then discarded, so only the side effects
		// of its constructor reach the test.
		new GWDPWend_Pegr_Nooma();
		// get without setup leaves the activity uncreated, so the theme is applied before any
		// content exists.
		Activity activite = Robolectric.buildActivity(Activity.class).get();
		WDFenetre fenetre = new WDFenetre()
		{
			@Override
			public boolean isAvecBarreDeTitre()
			{
				return false;
			}
		};
		// isAvecBarreDeTitre returning false is what selects the no-action-bar variant.
		ThemeHelper.applyTheme(activite, fenetre);
		assertEquals(R.style.Theme_AppCompat_Light_NoActionBar_CustomTitleColor, activite.getThemeResId());
	}
}
