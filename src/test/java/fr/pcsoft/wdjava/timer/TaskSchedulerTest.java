/*
 * Schedules a procedure through TaskScheduler under a number taken from nextId, advances the main
 * looper's clock, and counts the runs. schedule returns the task, and cancel returns the task it
 * removes or null when there is none. A second test reschedules under the same number.
 */
package fr.pcsoft.wdjava.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A timer of 100 ms limited to two runs calls its procedure twice on the UI thread's looper.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest
{
	@Test
	public void leTimerSArreteApresSonNombreDExecutions()
	{
		WDEntier4 compteur = new WDEntier4(0);
		WDContext procedure = new WDContext("Compter")
		{
			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				compteur.opInc();
				return null;
			}
		};
		long id = TaskScheduler.nextId();
		// The period is 100 ms and the run limit is 2.
		TaskScheduler.schedule(procedure, 100, id, true, 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// At 50 ms the first period has not elapsed, so nothing has run.
		assertEquals(0, compteur.getInt());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// 1000 ms would allow ten runs, but the limit stops them at two.
		assertEquals(2, compteur.getInt());
		// After its last run the task is no longer registered, so cancel finds nothing.
		assertNull(TaskScheduler.cancel((int) id));
	}

	@Test
	public void unTimerRelanceSousLeMemeNumeroRemplaceLAncien()
	{
		WDContext procedure = new WDContext("Rien")
		{
			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				return null;
			}
		};
		long id = TaskScheduler.nextId();
		TaskScheduler.schedule(procedure, 100, id, false, 0);
		// Scheduling again under the same number returns the new task.
		RepeatingCallbackTask nouveau = TaskScheduler.schedule(procedure, 100, id, false, 0);
		// Cancel returns the newer task, and a second cancel finds none left.
		assertSame(nouveau, TaskScheduler.cancel((int) id));
		assertNull(TaskScheduler.cancel((int) id));
	}
}
