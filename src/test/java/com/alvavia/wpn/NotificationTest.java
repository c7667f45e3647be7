/*
 * Calls the notification procedure directly after one app start and reads the posted notification
 * from the NotificationManager shadow. It then fires the notification's content intent and follows
 * the tap by hand: the intent starts NotificationClicActivity, which starts FEN_Messe and finishes
 * itself.
 */
package com.alvavia.wpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales;

import fr.pcsoft.wdjava.notification.NotificationClicActivity;

/**
 * COL.Notifie_Saint posts the saint-of-the-day notification; a tap on it runs
 * COL.Affiche_saint_du_Jour, which opens FEN_Messe.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	@Test
	public void notifieSaintPosteLaNotificationEtSonClicOuvreLaMesse() throws Exception
	{
		LanceurExemple.demarrer();
		GWDCPCOL_ProceduresGlobales.fWD_notifie_Saint();
		NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// get(0) needs at least one notification; an empty list throws and fails the test.
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Saint du Jour", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Ajourd'hui nous fetons la saint ....", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Saint André est ....", notification.extras.getString(Notification.EXTRA_SUB_TEXT));

		notification.contentIntent.send();
		// The PendingIntent's start is only recorded on the application's shadow, so the intent is
		// read there and its activity is built by hand.
		Intent clic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NotificationClicActivity.class.getName(), clic.getComponent().getClassName());
		// Only create() runs, and the looper is then drained; FEN_Messe is started from that step.
		Activity tap = Robolectric.buildActivity(NotificationClicActivity.class, clic).create().get();
		ShadowLooper.idleMainLooper();
		Intent messe = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Messe$WDActiviteFenetre", messe.getComponent().getClassName());
		// isFinishing shows that the tap activity called finish after handing over to FEN_Messe.
		assertEquals(true, tap.isFinishing());
	}
}
