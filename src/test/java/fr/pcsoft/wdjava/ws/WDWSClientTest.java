/*
 * Checks a full web-service call through WDWSClient against an HTTP server that the test starts on
 * an ephemeral loopback port. The client is built from the schema of the operation model shared by
 * WsdlModeleTest. It is pointed at the server by its address property and given one XSD entity as
 * parameter. The handler saves the request body and answers with a fixed SOAP envelope, whose body
 * the client returns as nested entities.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.wsdl.WsdlModeleTest;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WSDL operation called by name with an XSD entity as parameter, on a server on loopback: the
 * parameter in the request body, the response body read back as XSD entities.
 */
@RunWith(RobolectricTestRunner.class)
public class WDWSClientTest
{
	@Test
	public void operationAppelee() throws Exception
	{
		// A one-element array lets the handler lambda store the body, since a captured local
		// variable must be effectively final.
		final String[] recu = new String[1];
		// Port 0 asks the system for any free port, and the real port is read back from the
		// server's address below.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/ws", echange -> {
			recu[0] = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reponse = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<LectureResponse xmlns=\"urn:messe\"><LectureResult><titre>Gn 1</titre></LectureResult></LectureResponse>"
				+ "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
			echange.sendResponseHeaders(200, reponse.length);
			try (OutputStream sortie = echange.getResponseBody())
			{
				sortie.write(reponse);
			}
		});
		serveur.start();
		try
		{
			String adresse = "http://127.0.0.1:" + serveur.getAddress().getPort() + "/ws";
			// The WSDL address given to the model is not the server's. The address property set
			// next is where the call goes.
			WDWSClient client = new WDWSClient(WsdlModeleTest.operationLecture("http://127.0.0.1:1/wsdl", new SoapQuery[1]).getSchema(), "urn:messe");
			client.setProp(EWDPropriete.PROP_ADRESSE, adresse);
			// The entity is built with no parent and no schema node, so its element is created by
			// hand as a string value named jour.
			WDWSEntiteXSD jour = new WDWSEntiteXSD(null, (SoapNode) null);
			jour.element = new StringValue();
			jour.element.setName("jour");
			jour.setValeur("20260101");

			// The operation is called by name with the entity as its only parameter, and the
			// result comes back as an entity.
			WDWSEntiteXSD resultat = (WDWSEntiteXSD) client.invoquerMethode("Lecture", jour);

			// The raw body is passed as the failure message, so a mismatch shows what was actually
			// sent.
			assertTrue(recu[0], recu[0].contains("<jour>20260101</jour>"));
			// The response is read back level by level, from the response element down to titre.
			assertEquals("Gn 1", resultat.getElement("LectureResponse").getElement("LectureResult").getElement("titre").getString());
		}
		finally
		{
			// stop(0) ends the server without waiting, and the finally block makes this happen
			// even when an assertion fails.
			serveur.stop(0);
		}
	}
}
