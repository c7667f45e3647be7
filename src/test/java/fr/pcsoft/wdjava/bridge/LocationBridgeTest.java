/*
 * Ensures a project instance of the app's class exists, then builds the bridge through its
 * non-public constructor with that class. It calls a global procedure by collection name and
 * Base64 procedure name and checks the formatted text that comes back.
 */
package fr.pcsoft.wdjava.bridge;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The bridge calls a global procedure of the app's project, named by its collection and its
 * Base64 name, and gives back its result.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationBridgeTest
{
	@Test
	public void lePontAppelleUneProcedureDuProjet() throws Exception
	{
		// An instance of this class may already be current from another test; one is only built
		// when it is not.
		if (!(WDProjet.getInstance() instanceof GWDPWend_Pegr_Nooma))
		{
			new GWDPWend_Pegr_Nooma();
		}
		// the project's class name is a hidden string: the bridge is made here for the app's project
		Constructor<LocationBridge> constructeur = LocationBridge.class.getDeclaredConstructor(Class.class);
		// The constructor is not public, so access is opened before newInstance.
		constructeur.setAccessible(true);
		LocationBridge pont = constructeur.newInstance(GWDPWend_Pegr_Nooma.class);
		// invoke takes the procedure name as the Base64 form of its UTF-8 bytes, not as plain
		// text.
		String nom = Base64.getEncoder().encodeToString("FormateTexte".getBytes(StandardCharsets.UTF_8));
		// The procedure turns the text between the colour markers into a span coloured
		// rgb(172,20,20).
		assertEquals("<span style=color:rgb(172,20,20);>Saint Jean</span>", pont.invoke("COL_ProcéduresGlobales", nom, new WDChaineU("/red/Saint Jean/fred/")).getString());
	}
}
