// Stand-in for org.ksoap2clone.transport.ServiceConnection (a SOAP client library not served by any
// registry here): the HTTP(S) connection a SOAP request is posted on.
package org.ksoap2clone.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.ksoap2clone.HeaderProperty;

public class ServiceConnection
{
	private final HttpURLConnection connection;

	public ServiceConnection(String url, int timeout) throws IOException
	{
		connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
	}

	public void setHostnameVerifier(HostnameVerifier verifier)
	{
		if (connection instanceof HttpsURLConnection)
		{
			((HttpsURLConnection) connection).setHostnameVerifier(verifier);
		}
	}

	public void setSSLSocketFactory(SSLSocketFactory factory)
	{
		if (connection instanceof HttpsURLConnection)
		{
			((HttpsURLConnection) connection).setSSLSocketFactory(factory);
		}
	}

	public void setRequestProperty(String nom, String valeur)
	{
		connection.setRequestProperty(nom, valeur);
	}

	public OutputStream openOutputStream() throws IOException
	{
		connection.setRequestMethod("POST");
		return connection.getOutputStream();
	}

	/**
	 * The response's body, also when the server answers an error (a SOAP fault comes with 500).
	 */
	public InputStream openInputStream() throws IOException
	{
		// Returns the error stream for an error status, whereas ksoap2's openInputStream simply
		// calls getInputStream, which throws on such a status and leaves the transport to read
		// getErrorStream.
		return connection.getResponseCode() >= 400 && connection.getErrorStream() != null ? connection.getErrorStream() : connection.getInputStream();
	}

	public List<HeaderProperty> getResponseProperties()
	{
		List<HeaderProperty> entetes = new ArrayList<HeaderProperty>();
		for (Map.Entry<String, List<String>> entete : connection.getHeaderFields().entrySet())
		{
			for (String valeur : entete.getValue())
			{
				entetes.add(new HeaderProperty(entete.getKey(), valeur));
			}
		}
		return entetes;
	}

	public void disconnect()
	{
		connection.disconnect();
	}
}
