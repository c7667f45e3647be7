// Stand-in for org.ksoap2clone.transport.HttpTransportSE (a SOAP client library not served by any
// registry here): posts a SOAP envelope over HTTP(S) and reads the response envelope back.
package org.ksoap2clone.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import android.util.Xml;

import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE
{
	protected final String url;

	protected final int timeout;

	/**
	 * The last request sent, as text.
	 */
	public String requestDump;

	private String userAgent;

	private String xmlVersionTag = "";

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	/**
	 * The text written before the envelope (an XML declaration), none when empty.
	 */
	public void setXmlVersionTag(String xmlVersionTag)
	{
		this.xmlVersionTag = xmlVersionTag;
	}

	public String getPath()
	{
		try
		{
			return new URL(url).getPath();
		}
		catch (IOException e)
		{
			return url;
		}
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(url, timeout);
	}

	/**
	 * Posts the envelope with the SOAP action and the extra headers, reads the response envelope
	 * into it and gives the response's headers.
	 */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		ByteArrayOutputStream requete = new ByteArrayOutputStream();
		requete.write(xmlVersionTag.getBytes(StandardCharsets.UTF_8));
		XmlSerializer writer = Xml.newSerializer();
		writer.setOutput(requete, "UTF-8");
		envelope.write(writer);
		writer.flush();
		byte[] donnees = requete.toByteArray();
		// Filled on every call, whereas ksoap2 fills requestDump only when its debug flag is set.
		requestDump = new String(donnees, StandardCharsets.UTF_8);

		ServiceConnection connection = getServiceConnection();
		if (userAgent != null)
		{
			connection.setRequestProperty("User-Agent", userAgent);
		}
		String action = soapAction != null ? soapAction : "";
		if (envelope.version == SoapEnvelope.VER12)
		{
			connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
		}
		else
		{
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
		}
		if (headers != null)
		{
			for (Object entete : headers)
			{
				connection.setRequestProperty(((HeaderProperty) entete).getKey(), ((HeaderProperty) entete).getValue());
			}
		}
		try
		{
			OutputStream sortie = connection.openOutputStream();
			sortie.write(donnees);
			sortie.close();
			InputStream reponse = connection.openInputStream();
			try
			{
				XmlPullParser parser = Xml.newPullParser();
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
				parser.setInput(reponse, null);
				envelope.parse(parser);
			}
			finally
			{
				reponse.close();
			}
			return connection.getResponseProperties();
		}
		finally
		{
			connection.disconnect();
		}
	}
}
