/*
 * Drives the GeoLocationManager singleton with a simulated fix from the shadowed LocationManager.
 * It checks that the procedure given to requestUpdates receives exactly one position whose
 * latitude, longitude and validity match that fix. Fine-location permission is granted and the
 * context set before the singleton is fetched. The manager's locationManager field is assigned
 * directly, so the simulation and the manager use the same service object.
 */
package fr.pcsoft.wdjava.geo.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A location update from the system's location manager reaches the WL procedure as a valid
 * geoPosition.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoLocationManagerTest
{
	@Test
	public void uneMiseAJourDevientUnePosition() throws Exception
	{
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		AppContext.getInstance().setContext(application);
		GeoLocationManager manager = GeoLocationManager.getInstance();
		// the name of the system service is among the class's hidden strings: the test gives it the manager
		manager.locationManager = application.getSystemService(LocationManager.class);
		List<WDObjet> positions = new ArrayList<>();
		// The anonymous procedure declares one parameter and keeps every argument it receives, so
		// the list's size counts deliveries.
		manager.requestUpdates(new WDContext("Suivi")
		{
			@Override
			public int getNbParametres()
			{
				return 1;
			}

			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				positions.add(parametres[0]);
				return null;
			}
		}, 100, 1.0);
		// The fix is built for the provider the manager reports, so it matches what the manager
		// listens to.
		Location location = new Location(manager.getProviderName());
		location.setLatitude(48.85);
		location.setLongitude(2.35);
		shadowOf(manager.locationManager).simulateLocation(location);
		// Runs pending main-looper work, so any delivery posted there reaches the procedure before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, positions.size());
		assertEquals(48.85, positions.get(0).getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertEquals(2.35, positions.get(0).getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);
		assertTrue(positions.get(0).getProp(EWDPropriete.PROP_VALIDE).getBoolean());
		// Stops the shared singleton so it does not keep listening into later tests.
		manager.shutdown();
	}
}
