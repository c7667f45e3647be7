/*
 * Shared HTTP settings for the web-service calls: a fixed 20-second connection and read timeout,
 * plus the host-name verifier and TLS socket factory those calls install.
 */
package fr.pcsoft.wdjava.net.http;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTP connection settings shared by the web-service calls: timeout and the TLS checks a security mode relaxes.
 */
public final class HttpConfig
{
	/** Connection and read timeout, in milliseconds. */
	private static final int TIMEOUT = 20000;

	private HttpConfig()
	{
	}

	public static int getTimeout()
	{
		// The same value serves as both the connection timeout and the read timeout.
		return TIMEOUT;
	}

	/**
	 * A verifier that accepts any host name (security mode with bit 2: the host is not checked).
	 */
	public static HostnameVerifier getHostnameVerifier()
	{
		return (nom, session) -> true;
	}

	/**
	 * A socket factory that trusts any certificate (security modes other than 2), or the default one if TLS cannot be set up.
	 */
	public static SSLSocketFactory getSSLSocketFactory(int modeSecurite)
	{
		TrustManager[] confiance = { new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chaine, String type)
			{
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chaine, String type)
			{
			}

			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		} };
		try
		{
			SSLContext contexte = SSLContext.getInstance("TLS");
			contexte.init(null, confiance, null);
			return contexte.getSocketFactory();
		}
		catch (GeneralSecurityException e)
		{
			// When no TLS context can be created, the platform's default factory is returned.
			return HttpsURLConnection.getDefaultSSLSocketFactory();
		}
	}
}
