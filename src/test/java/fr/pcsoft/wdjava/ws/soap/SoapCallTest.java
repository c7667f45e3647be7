package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;
import org.robolectric.RobolectricTestRunner;

/**
 * One SOAP 1.1 call, through the transport that ws/soap's SoapHttpTransport extends, to a server
 * on loopback: the request envelope it receives and the response envelope read back.
 */
@RunWith(RobolectricTestRunner.class)
public class SoapCallTest
{
	@Test
	public void appelSoap() throws Exception
	{
		final String[] recu = new String[2];
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/ws", echange -> {
			recu[0] = echange.getRequestHeaders().getFirst("SOAPAction");
			recu[1] = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] reponse = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<LectureResponse xmlns=\"urn:messe\"><LectureResult><titre>Gn 1</titre><jour>20260101</jour></LectureResult></LectureResponse>"
				+ "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
			echange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
			echange.sendResponseHeaders(200, reponse.length);
			try (OutputStream sortie = echange.getResponseBody())
			{
				sortie.write(reponse);
			}
		});
		serveur.start();
		try
		{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(new SoapObject("urn:messe", "Lecture").addProperty("jour", "20260101"));
			new HttpTransportSE("http://127.0.0.1:" + serveur.getAddress().getPort() + "/ws", 5000).call("urn:messe/Lecture", envelope, null);

			assertEquals("\"urn:messe/Lecture\"", recu[0]);
			assertTrue(recu[1], recu[1].matches("(?s).*<v:Body><n0:Lecture xmlns:n0=\"urn:messe\"><jour xsi:type=\"xsd:string\">20260101</jour></n0:Lecture></v:Body>.*"));
			SoapObject resultat = (SoapObject) ((SoapObject) envelope.bodyIn).getProperty("LectureResult");
			assertEquals("Gn 1", resultat.getProperty("titre"));
			assertEquals("20260101", resultat.getProperty("jour"));
		}
		finally
		{
			serveur.stop(0);
		}
	}
}
