/*
 * Two packaging checks that start no activity: the font file must load from the app's assets, and
 * the manifest must declare exactly one launcher activity in the app's own package, the WDLanceur
 * class that LanceurExemple builds.
 */
package com.alvavia.wpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks the packaging of the application: the Moore font asset and the launcher entry of the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class RessourcesTest
{
	@Test
	public void policeMooreChargeeDepuisLesAssets()
	{
		Context contexte = RuntimeEnvironment.getApplication();
		// createFromAsset throws when the asset is missing, so reaching assertNotNull already
		// shows that the file is packaged.
		assertNotNull(Typeface.createFromAsset(contexte.getAssets(), "moore2_2_4.ttf"));
	}

	@Test
	public void lanceurDeclareCommeActivitePrincipale()
	{
		Context contexte = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app, so launcher activities of other packages are
		// not counted.
		Intent intention = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(contexte.getPackageName());
		List<ResolveInfo> activites = contexte.getPackageManager().queryIntentActivities(intention, 0);
		assertEquals(1, activites.size());
		assertEquals("com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma$WDLanceur", activites.get(0).activityInfo.name);
	}
}
