/*
 * Checks BeaconRegion with WDBeaconManager's detection service and no Android ranging. One test
 * passes a built beacon and a state change to the service and collects what its procedure
 * receives. The other round-trips a region through Java serialization to show it keeps its
 * procedure's name.
 */
package fr.pcsoft.wdjava.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.distance.CurveFittedDistanceCalculator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * A region built from AltBeacon identifiers: a beacon ranged in it reaches its procedure as an
 * array of detections, and entering it gives the procedure the region's group.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconRegionTest
{
	private static final String UUID = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6";

	@Test
	public void uneDetectionArriveALaProcedureDeLaRegion()
	{
		// The third identifier is null and AltBeacon treats it as a wildcard, so the beacon with
		// minor 7 matches.
		BeaconRegion region = new BeaconRegion("entree", Identifier.parse(UUID), Identifier.fromInt(1), null, "Entrée");
		List<WDObjet> recus = new ArrayList<>();
		// The procedure declares one parameter and stores what it receives: first the detection
		// array, then the region.
		region.setCallback(WDCallback.fromContext(new WDContext("Detection")
		{
			@Override
			public int getNbParametres()
			{
				return 1;
			}

			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				recus.add(parametres[0]);
				return null;
			}
		}, -1, true));
		// rssi −65 against txPower −59 gives a ratio 65/59 ≈ 1.10 above 1. The curve then gives
		// about 0.42 × 1.10^6.95 + 0.55 ≈ 1.37, over the asserted 1.0.
		Beacon.setDistanceCalculator(new CurveFittedDistanceCalculator(0.42093, 6.9476, 0.54992));
		Beacon balise = new Beacon.Builder().setId1(UUID).setId2("1").setId3("7").setTxPower(-59).setRssi(-65).build();
		assertTrue(region.matchesBeacon(balise));
		WDBeaconManager.BeaconDetectionService service = new WDBeaconManager.BeaconDetectionService();
		service.didRangeBeaconsInRegion(List.of(balise), region);
		// State 1 makes the service pass the region itself to the procedure, as the second value
		// received.
		service.handleRegionState(region, 1);
		// The array is indexed from 1.
		WDObjet detection = ((WDTableauSimple) recus.get(0)).get(1);
		assertEquals(7, detection.getProp(EWDPropriete.PROP_MINOR).getInt());
		assertTrue(detection.getProp(EWDPropriete.PROP_DISTANCE).getDouble() > 1.0);
		assertEquals(UUID, recus.get(1).getProp(EWDPropriete.PROP_UUID).getString());
		assertEquals("Entrée", recus.get(1).getProp(EWDPropriete.PROP_DESCRIPTION).getString());
	}

	@Test
	public void uneRegionRestitueeGardeSaProcedure() throws Exception
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		// Creating the project lets the name MAJParametres resolve when the restored region looks
		// its procedure up.
		new GWDPWend_Pegr_Nooma();
		BeaconRegion region = new BeaconRegion("entree", Identifier.parse(UUID), null, null, "Entrée");
		region.setCallback(WDCallback.fromName("MAJParametres", -1, null, 0));
		// Copying twice shows that a restored region serializes again with its procedure name.
		BeaconRegion restituee = copie(copie(region));
		assertEquals("MAJParametres", restituee.resolveCallback().getName());
	}

	private static BeaconRegion copie(BeaconRegion region) throws Exception
	{
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		try (ObjectOutputStream sortie = new ObjectOutputStream(octets))
		{
			sortie.writeObject(region);
		}
		try (ObjectInputStream entree = new ObjectInputStream(new ByteArrayInputStream(octets.toByteArray())))
		{
			return (BeaconRegion) entree.readObject();
		}
	}
}
