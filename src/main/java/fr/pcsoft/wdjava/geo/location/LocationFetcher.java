/*
 * Runs as a one-shot ProcessTask. execute registers the fetcher in the manager's listeners and
 * asks the platform for updates from the manager's provider; the first position delivered sets the
 * result and finishes the task. finish undoes both registrations before the base class ends the
 * task, and the callback parameters are then built from whatever result was set.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.ProcessTask;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Asks the location manager for the next position of the manager's provider; the task ends with
 * that position, or with none when the timeout is over first.
 */
class LocationFetcher extends ProcessTask<Location> implements LocationListener
{
	/**
	 * Status given to the callback when no position came in time.
	 */
	private static final int STATUS_NO_POSITION = 3;

	private final GeoLocationManager m_manager;
	private final LocationManager m_locationManager;

	LocationFetcher(GeoLocationManager manager, LocationManager locationManager)
	{
		m_manager = manager;
		m_locationManager = locationManager;
	}

	@Override
	protected void execute()
	{
		// The listeners collection is changed only under the manager's monitor, here and in
		// finish, so adding and removing never interleave.
		synchronized (m_manager)
		{
			m_manager.listeners.add(this);
		}
		// Zero minimum time and distance let the first fix through at once; the main Looper makes
		// onLocationChanged run on the main thread whatever thread calls execute.
		m_locationManager.requestLocationUpdates(m_manager.getProviderName(), 0L, 0.0f, this, Looper.getMainLooper());
	}

	@Override
	public void onLocationChanged(Location location)
	{
		setResult(location);
		finish();
	}

	/**
	 * Status and provider changes are ignored: a provider turned off does not end the task, only a
	 * position or the task's own end does.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	/**
	 * No more updates are asked once the task has ended.
	 */
	@Override
	public void finish()
	{
		// Updates are removed first, so that no further position reaches a task that is ending.
		m_locationManager.removeUpdates(this);
		synchronized (m_manager)
		{
			m_manager.listeners.remove(this);
		}
		super.finish();
	}

	/**
	 * The callback gets the position (valid when one came) and the status.
	 */
	@Override
	protected WDObjet[] getCallbackParameters()
	{
		Location location = getResult();
		WDGeoPosition position = new WDGeoPosition(location);
		position.setValid(location != null);
		return new WDObjet[] { position, new WDEntier4(location != null ? 0 : STATUS_NO_POSITION) };
	}
}
