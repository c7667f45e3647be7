/*
 * Runs MediaPicker.captureMedia for an image inside a set-up activity. It checks that a chooser is
 * started for a result and that an empty path is returned once a broadcast arrives. The broadcast
 * is queued on the main looper before the call, so it is delivered while captureMedia is waiting.
 * A gallery entry is registered so that the pick intent resolves to something.
 */
package fr.pcsoft.wdjava.mediapick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A picture asked from the gallery: the chooser is started for its result, and the result
 * broadcast of a cancelled pick ends the wait with no path.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest
{
	@Test
	public void leResultatDiffuseTermineLAttente() throws Exception
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		AppContext.getInstance().setContext(activite);
		AppContext.getInstance().setActiviteCourante(activite);
		// the permissions, the action, the type and the result's names are hidden strings, empty in this build
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
		// A resolvable gallery activity gives the package manager an app to offer for the pick
		// intent.
		ResolveInfo galerie = new ResolveInfo();
		galerie.activityInfo = new ActivityInfo();
		galerie.activityInfo.packageName = "galerie";
		galerie.activityInfo.name = "Galerie";
		shadowOf(activite.getPackageManager()).addResolveInfoForIntent(new Intent("").setType(""), galerie);
		// Posted before the call, the broadcast is sent only when the main looper next runs, and
		// that is what ends the wait inside captureMedia.
		new Handler(Looper.getMainLooper()).post(() -> activite.sendBroadcast(new Intent("")));
		assertEquals("", MediaPicker.captureMedia(MediaPicker.FLAG_IMAGE));
		Intent choix = shadowOf(activite).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
		// Clears the current activity so that later tests do not pick up this one.
		AppContext.getInstance().setActiviteCourante(null);
	}
}
