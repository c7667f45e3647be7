package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import fr.pcsoft.wdjava.ws.wsdl.WsdlModeleTest;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;

import org.ksoap2clone.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

/**
 * One SOAP 1.1 call made by ws/soap (a SoapRequest for a WSDL binding operation, sent by
 * SoapHttpTransport) to a server on loopback: the request envelope it receives and the response read back.
 */
@RunWith(RobolectricTestRunner.class)
public class SoapCallTest
{
	@Test
	public void appelSoap() throws Exception
	{
		// Two slots filled by the handler thread, the SOAPAction header and the body, read once
		// send has returned.
		final String[] recu = new String[2];
		// Port 0 lets the system choose a free port, read back through getAddress when building
		// the URL.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/ws", echange -> {
			recu[0] = echange.getRequestHeaders().getFirst("SOAPAction");
			recu[1] = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reponse = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<LectureResponse xmlns=\"urn:messe\"><LectureResult><titre>Gn 1</titre><jour>20260101</jour></LectureResult></LectureResponse>"
				+ "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
			echange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
			// The exact length is given, so the response is sent with a fixed length instead of in
			// chunks.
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
			// The one-slot array receives the anonymous schema type that operationLecture builds;
			// this test does not read it.
			SoapRequest requete = new SoapRequest(WsdlModeleTest.operationLecture(adresse, new SoapQuery[1]), null, null);
			requete.getBody().addProperty("jour", "20260101");
			new SoapHttpTransport(adresse).send(requete);

			// The header is the binding operation's target namespace set in operationLecture,
			// wrapped in double quotes.
			assertEquals("\"urn:messe/Lecture\"", recu[0]);
			// (?s) lets .* cross line breaks. The body element must carry prefix n0 for urn:messe,
			// and jour must have no prefix.
			assertTrue(recu[1], recu[1].matches("(?s).*<v:Body><n0:Lecture xmlns:n0=\"urn:messe\"><jour>20260101</jour></n0:Lecture></v:Body>.*"));
			SoapObject resultat = (SoapObject) ((SoapObject) requete.getEnvelope().bodyIn).getProperty("LectureResult");
			assertEquals("Gn 1", resultat.getProperty("titre"));
			assertEquals("20260101", resultat.getProperty("jour"));
		}
		finally
		{
			// Stopped with no delay in finally, so the server is shut down even when an assertion
			// fails.
			serveur.stop(0);
		}
	}

	@Test
	public void uneFractionDeSecondeCourteCompteEnMillisecondes()
	{
		DurationValue duree = new DurationValue();
		// 1.5 seconds must print ending in 1.500S, with the fraction given to the millisecond.
		duree.parse("PT1.5S");
		assertTrue(duree.toString(), duree.toString().endsWith("1.500S"));
	}
}
