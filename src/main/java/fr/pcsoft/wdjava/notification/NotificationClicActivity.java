/*
 * Started by a tap on a notification, it reads the notification back from the intent. If the
 * application is not running and the notification asks for it, it launches the application. If the
 * application is already running, it runs the click procedure instead. It finishes at once in
 * every case.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Opened by a tap on a notification (its content intent): brings the application up when the
 * notification asks for it, runs its click action (a global procedure named
 * "COLLECTION.Procedure"), and closes at once.
 */
public class NotificationClicActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDNotification notification = getIntent().getParcelableExtra(WDNotification.EXTRA_NOTIFICATION);
		// The application counts as running only when there is both a project and a current
		// activity.
		boolean demarre = WDProjet.getInstance() != null && AppContext.getInstance().getActiviteCourante() != null;
		// When the application is not running, the click action is not run, even after it is
		// launched here.
		if (notification != null && notification.isActif(EWDPropriete.PROP_ACTIVEAPPLICATION) && !demarre)
		{
			// The launch intent can be null, and then nothing is started.
			Intent lancement = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if (lancement != null)
			{
				startActivity(lancement);
			}
		}
		else if (notification != null && demarre && !notification.getTexte(EWDPropriete.PROP_ACTIONCLIC).isEmpty())
		{
			WDCollProcAndroid.executerProcedure(notification.getTexte(EWDPropriete.PROP_ACTIONCLIC));
		}
		finish();
	}
}
