/*
 * Posts a WDNotification through NotificationHelper under id 7 and checks that its message reached
 * the system notification manager. It then cancels the notification and checks that the manager is
 * empty and that the notification's id has been reset to -1. The application context is set first
 * so the helper can reach the system service.
 */
package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.AppContext;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest
{
	@Test
	public void aNotificationIsPostedUnderItsIdThenCancelled() throws Exception
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		WDNotification notification = new WDNotification();
		notification.setProp(EWDPropriete.PROP_MESSAGE, "Message");
		notification.setId(7);
		NotificationHelper.postNotification(notification);
		NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// "android.text" is the extras key under which Android keeps a notification's body text.
		assertEquals("Message", shadowOf(manager).getNotification(7).extras.getString("android.text"));
		NotificationHelper.cancelNotification(notification);
		assertEquals(0, shadowOf(manager).size());
		assertEquals(-1, notification.getId());
	}
}
