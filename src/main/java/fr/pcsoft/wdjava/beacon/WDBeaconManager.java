/*
 * Keeps the shared map of watched regions and defines the Android service that AltBeacon reports
 * to. The service registers as range notifier when it is created and unregisters when it is
 * destroyed. Ranged beacons become a list of WDBeaconInfoDetection for their region, and enter or
 * exit events go to the region's procedure. Every access to the map here holds its monitor, both
 * for removal and for callback resolution.
 */
package fr.pcsoft.wdjava.beacon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * Beacon detection: the regions watched, by their unique id, and the service that gets
 * AltBeacon's events and hands them to the regions' WL procedures.
 */
public final class WDBeaconManager
{
	/**
	 * The regions watched, by unique id (lock it to read or change it).
	 */
	static final Map<String, BeaconRegion> regions = new HashMap<>();

	private WDBeaconManager()
	{
	}

	/**
	 * The service that AltBeacon tells of the beacons ranged and of the regions entered or left.
	 */
	public static class BeaconDetectionService extends Service implements RangeNotifier
	{
		@Override
		public void onCreate()
		{
			super.onCreate();
			// Registered with the application-wide BeaconManager, which is why onDestroy removes
			// it again.
			BeaconManager.getInstanceForApplication(this).addRangeNotifier(this);
		}

		@Override
		public void onDestroy()
		{
			// Removed before the service is torn down, mirroring onCreate.
			BeaconManager.getInstanceForApplication(this).removeRangeNotifier(this);
			super.onDestroy();
		}

		@Override
		public IBinder onBind(Intent intent)
		{
			// Each bind gets a new binder that carries this service and a fresh access token.
			return new BeaconServiceBinder(this, new ServiceAccessToken());
		}

		/**
		 * A region was entered (state 1) or left (0): its procedure is told; a region whose
		 * procedure is gone is no longer watched.
		 */
		void handleRegionState(BeaconRegion region, int state)
		{
			try
			{
				// Any state other than 1 counts as an exit.
				if (state == 1)
				{
					region.notifyEnter();
				}
				else
				{
					region.notifyExit();
				}
			}
			catch (NoCallbackException e)
			{
				// The removal holds the map's lock like every other access, and drops the region
				// by its unique id.
				synchronized (regions)
				{
					regions.remove(region.getUniqueId());
				}
			}
		}

		/**
		 * The application is in front again: the regions restored without their procedure find it
		 * by its name.
		 */
		void onApplicationResumed()
		{
			// The lock is held for the whole loop, so no region can be added or removed while
			// callbacks are being resolved.
			synchronized (regions)
			{
				for (BeaconRegion region : regions.values())
				{
					region.resolveCallback();
				}
			}
		}

		/**
		 * The beacons ranged in a watched region go to its procedure.
		 */
		@Override
		public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region)
		{
			// Regions that are not BeaconRegion are ignored. A BeaconRegion gets the detections in
			// the order AltBeacon gave them, as an empty list when no beacon was ranged.
			if (region instanceof BeaconRegion)
			{
				List<WDBeaconInfoDetection> detections = new ArrayList<>();
				for (Beacon beacon : beacons)
				{
					detections.add(new WDBeaconInfoDetection(beacon));
				}
				((BeaconRegion) region).dispatchBeacons(detections);
			}
		}
	}
}
