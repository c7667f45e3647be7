/*
 * Checks that PhoneDialer.dial drops the spaces and dashes from a number before starting the
 * dialling activity, and that a number containing letters is refused with DialException.
 */
package fr.pcsoft.wdjava.dial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import fr.pcsoft.wdjava.core.application.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialerTest
{
	@Test
	public void theNumberIsDialledWithoutItsSeparators() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		AppContext.getInstance().setContext(app);
		// With no current activity, the launch is expected on the application itself, which is
		// where the assertion below reads it.
		AppContext.getInstance().setActiviteCourante(null);
		PhoneDialer.dial("70 12-34 56", false);
		// "70 12-34 56" loses two spaces and one dash, leaving "70123456" as the intent's data.
		assertEquals("70123456", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test(expected = DialException.class)
	public void aNumberWithALetterIsRefused() throws Exception
	{
		// The letters "AB" must make the call throw DialException, or the annotation fails the
		// test.
		PhoneDialer.dial("70 12 AB", false);
	}
}
