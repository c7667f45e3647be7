/*
 * Loads an XML text into a WDXMLDocument and checks the root's name, a child read by name, the
 * child count and a walk of the children in document order, then swaps and removes children and
 * checks the first child and the serialized text.
 */
package fr.pcsoft.wdjava.xml.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * An XML text read into a document, navigated by name, index and POUR TOUT, and changed.
 */
@RunWith(RobolectricTestRunner.class)
public class WDXMLDocumentTest
{
	@Test
	public void lectureEtNavigation()
	{
		WDXMLDocument doc = new WDXMLDocument();
		doc.setValeur("<?xml version=\"1.0\"?><messe jour=\"20260101\"><lecture>Gn 1</lecture><psaume>Ps 8</psaume><evangile>Jn 1</evangile></messe>");

		WDObjet messe = doc.getProp(EWDPropriete.PROP_NOEUDRACINE);
		assertEquals("messe", messe.getProp(EWDPropriete.PROP_NOM).getString());
		assertEquals("Ps 8", messe.get("psaume").getString());
		assertEquals(3, ((WDXMLNoeud) messe).getNbElementTotal());

		StringBuilder noms = new StringBuilder();
		IWDParcours parcours = ((WDXMLNoeud) messe).createParcours(null, null, null, null, false, true);
		while (parcours.testParcours())
		{
			noms.append(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).getString()).append(' ');
		}
		assertEquals("lecture psaume evangile ", noms.toString());

		((WDXMLNoeud) messe).swapElements(1, 3);
		((WDXMLNoeud) messe).remove(new WDEntier4(2));
		// From lecture, psaume, evangile, swapping 1 and 3 gives evangile, psaume, lecture, and
		// removing 2 drops psaume, so the expected result takes swapElements and remove as
		// counting from 1 and getElementByIndice as counting from 0.
		assertEquals("Jn 1", ((WDXMLNoeud) messe).getElementByIndice(0).getString());
		assertTrue(doc.getString().contains("<messe jour=\"20260101\"><evangile>Jn 1</evangile><lecture>Gn 1</lecture></messe>"));
	}
}
