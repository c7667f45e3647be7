/*
 * Executes a CalendarIntentTask for a WDRendezVous inside a set-up activity and checks three
 * things. The insert activity must be started for a result on the events URI. The event row built
 * for calendar 3 must carry the title and span one hour. Calling the receiver the task registered
 * must end the task and unregister it.
 */
package fr.pcsoft.wdjava.rdv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A rendez-vous opened in the calendar application: the insert intent on the events' URI, the
 * event row it stands for, and the edit closed and ended when its receiver is called.
 */
@RunWith(RobolectricTestRunner.class)
public class WDRendezVousTest
{
	@Test
	public void rendezVousOuvertDansLAgenda()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		WDRendezVous rdv = new WDRendezVous();
		rdv.title = "Réunion";
		rdv.location = "Salle 2";
		CalendarIntentTask tache = new CalendarIntentTask(rdv, activite);
		tache.execute();

		ShadowActivity.IntentForResult lance = shadowOf(activite).getNextStartedActivityForResult();
		assertEquals(CalendarContract.Events.CONTENT_URI, lance.intent.getData());
		// The request code is checked as a literal, so any change to the task's code has to be
		// made here too.
		assertEquals(4106, lance.requestCode);

		// getContentValues takes the calendar id, and its first row is the event itself, as the
		// title and calendar checks show.
		ContentValues ligne = rdv.getContentValues(3L)[0];
		assertEquals("Réunion", ligne.getAsString(CalendarContract.Events.TITLE));
		assertEquals(Long.valueOf(3L), ligne.getAsLong(CalendarContract.Events.CALENDAR_ID));
		// one hour from the current hour, minutes at zero
		long debut = ligne.getAsLong(CalendarContract.Events.DTSTART);
		assertEquals(3_600_000L, ligne.getAsLong(CalendarContract.Events.DTEND) - debut);
		assertEquals(0L, debut % 60_000L);

		// The task's receiver is the first one registered on the application; calling onReceive
		// directly replays the broadcast without a calendar app.
		BroadcastReceiver recepteur = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().get(0).getBroadcastReceiver();
		recepteur.onReceive(activite, new Intent());
		assertTrue(tache.isTerminated());
		// Ending the task unregisters its receiver, so none remain.
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
	}
}
