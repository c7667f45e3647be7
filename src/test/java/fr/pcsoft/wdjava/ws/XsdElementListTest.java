/*
 * Builds a small schema in code: a "ligne" element whose type holds a repeated "col" element of
 * text. It then checks that WDWSEntiteXSD exposes "col" as an XsdElementList. Values are written
 * through get and through an inserted element, then compared by total count, by index, by the SOAP
 * element's child count and by iteration order.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ws.soap.WsCompositeElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The occurrences of a repeated XSD element read as a list: filled by index and by insertion, read by
 * index and by a POUR TOUT loop, kept in the parent structure under the element's name.
 */
@RunWith(RobolectricTestRunner.class)
public class XsdElementListTest
{
	@Test
	public void listeRemplieEtLue()
	{
		SoapOperation schema = new SoapOperation("urn:test");
		SoapStruct colonne = schema.createElement("col", false);
		colonne.setParticle(schema.createChild("texte", false));
		// Max occurrences is set to -1 here, and the cast of getElement("col") below expects a
		// list.
		colonne.setMaxOccurs(-1);
		SoapQuery typeLigne = schema.createQuery("Ligne", false);
		typeLigne.addElement(colonne);
		SoapStruct ligne = schema.createElement("ligne", false);
		ligne.setParticle(typeLigne);
		WDWSEntiteXSD entite = new WDWSEntiteXSD(null, ligne);
		entite.initElement();

		XsdElementList colonnes = (XsdElementList) entite.getElement("col");
		// get(1) and get(2) are written before the insert, so two values exist when insertElement
		// runs.
		colonnes.get(1).setValeur("Gn 1");
		colonnes.get(2).setValeur("Ex 3");
		WDWSEntiteXSD autre = (WDWSEntiteXSD) colonnes.createElement();
		autre.setValeur("Lv 2");
		colonnes.insertElement(autre, 0);

		assertEquals(3, colonnes.getNbElementTotal());
		assertEquals("Ex 3", colonnes.getElementByIndice(1).getString());
		assertEquals(3, ((WsCompositeElement) entite.getWsElement()).countChildren("col", false));
		StringBuilder lu = new StringBuilder();
		IWDParcours parcours = colonnes.createIterator(null, null, null, null, false, true);
		while (parcours.testParcours())
			lu.append(parcours.getVariableParcours().getString()).append(';');
		// The expected order Gn 1, Ex 3, Lv 2 puts the element passed to insertElement with 0
		// after the two values set through get. This matches getElementByIndice(1) returning the
		// second value.
		assertEquals("Gn 1;Ex 3;Lv 2;", lu.toString());
		// addElements with two new elements returns 5, the total after adding them to the three
		// already present.
		assertEquals(5, colonnes.addElements(colonnes.createElement(), colonnes.createElement()));
	}
}
