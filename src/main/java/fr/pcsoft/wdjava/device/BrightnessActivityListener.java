/*
 * Registered as an application-wide lifecycle callback, it receives events for every activity, so
 * each handler first checks that the activity is the watched window's own. On resume it reapplies
 * BrightnessManager's value to the window. When that activity is destroyed it unregisters itself,
 * so the window is no longer held.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Keeps the brightness set by BrightnessManager on a window: each time its activity comes back in
 * front, the brightness of the system settings is applied to it again; it stops with the activity.
 */
final class BrightnessActivityListener implements Application.ActivityLifecycleCallbacks
{
	private final WDFenetre m_fenetre;

	BrightnessActivityListener(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		int luminosite = BrightnessManager.getBrightness();
		// A negative value from BrightnessManager is not applied, so the window keeps its current
		// brightness.
		if (activity == m_fenetre.getActivite() && luminosite >= 0)
		{
			WindowManager.LayoutParams attributs = activity.getWindow().getAttributes();
			// The value is divided by 100 into the window's 0 to 1 range: 75 gives 0.75.
			attributs.screenBrightness = luminosite / 100f;
			activity.getWindow().setAttributes(attributs);
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (activity == m_fenetre.getActivite())
		{
			activity.getApplication().unregisterActivityLifecycleCallbacks(this);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
