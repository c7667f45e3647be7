/*
 * Subclasses FrameAnimator with a frame callback that sets a view's alpha to 1 minus the progress.
 * It steps the main looper's clock to sample the fade half-way through and again after its 300 ms
 * duration.
 */
package fr.pcsoft.wdjava.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An animator fades a view out over 300 ms, frame by frame on the main looper: half-way it is
 * half faded, and after its duration it stops by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameAnimatorTest
{
	@Test
	public void animationJoueeSurLaVue()
	{
		final View vue = new View(RuntimeEnvironment.getApplication());
		FrameAnimator fondu = new FrameAnimator(300)
		{
			@Override
			protected boolean applyFrame(float avancement)
			{
				vue.setAlpha(1f - avancement);
				// Returning true from applyFrame lets the animation go on to later frames.
				return true;
			}
		};
		fondu.start(0);
		assertTrue(fondu.isRunning());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		// 150 of 300 ms gives a progress of about 0.5, hence an alpha near 0.5; the 0.1 tolerance
		// allows for frame timing.
		assertEquals(0.5f, vue.getAlpha(), 0.1f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertFalse(fondu.isRunning());
		// After 450 ms in all the animator has stopped on its own, and the bound allows for the
		// last frame's progress falling slightly short of 1.
		assertTrue(vue.getAlpha() < 0.15f);
	}
}
