/*
 * HTTPEnvoie reads the URL, verb, content type and body from the WL request. envoyer then opens an
 * HttpURLConnection, writes a UTF-8 body for verbs other than GET and HEAD, and reads the answer
 * with lire. Off the UI thread the exchange runs inline. On the UI thread, a FutureTask on a new
 * thread does the work while the caller blocks on get. I/O failures become a status-0 answer, and
 * other failures in the worker surface as a WL runtime error.
 */
package fr.pcsoft.wdjava.api;

import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * WL function HTTPEnvoie: sends a request over HTTP or HTTPS and gives the answer. A server that
 * cannot be reached gives an answer with status 0 and no content. Called from the UI thread, the
 * exchange runs on a worker thread that the call waits for (Android forbids the network on the UI
 * thread).
 */
public final class WDAPIHttp
{
	/**
	 * Timeouts in milliseconds: 15 s to connect and 60 s between reads.
	 */
	private static final int DELAI_CONNEXION_MS = 15000;
	private static final int DELAI_LECTURE_MS = 60000;
	/**
	 * Captures the charset value of a Content-Type header, quoted or not. For example, "text/html;
	 * charset=ISO-8859-1" gives ISO-8859-1.
	 */
	private static final Pattern CHARSET = Pattern.compile("charset=\"?([^\";\\s]+)", Pattern.CASE_INSENSITIVE);

	private WDAPIHttp()
	{
	}

	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		final WDHTTPRequete r = requete.checkType(WDHTTPRequete.class);
		// Read here on the calling thread, so the worker only handles plain strings.
		final String url = r.getURL(), verbe = r.getVerbe(), type = r.getContentType(), contenu = r.getContenu();
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			return envoyer(url, verbe, type, contenu);
		}
		FutureTask<WDHTTPReponse> tache = new FutureTask<>(() -> envoyer(url, verbe, type, contenu));
		new Thread(tache, "HTTPEnvoie").start();
		try
		{
			return tache.get();
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag that the wait cleared. The caller gets the same empty
			// answer as for an unreachable server.
			Thread.currentThread().interrupt();
			return new WDHTTPReponse(0, "");
		}
		catch (ExecutionException e)
		{
			// Only exceptions other than IOException reach this point, because envoyer turns those
			// into a status-0 answer.
			throw new WDErreurExecution("HTTPEnvoie : " + e.getCause());
		}
	}

	private static WDHTTPReponse envoyer(String url, String verbe, String type, String contenu)
	{
		HttpURLConnection connexion = null;
		try
		{
			connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(DELAI_CONNEXION_MS);
			connexion.setReadTimeout(DELAI_LECTURE_MS);
			connexion.setRequestMethod(verbe);
			if (!type.isEmpty())
			{
				connexion.setRequestProperty("Content-Type", type);
			}
			// Every verb except GET and HEAD sends the body, even an empty one.
			if (!verbe.equals("GET") && !verbe.equals("HEAD"))
			{
				byte[] corps = contenu.getBytes(StandardCharsets.UTF_8);
				connexion.setDoOutput(true);
				// Fixed-length streaming declares the UTF-8 byte count, not the string length: "é"
				// counts as 2.
				connexion.setFixedLengthStreamingMode(corps.length);
				try (OutputStream out = connexion.getOutputStream())
				{
					out.write(corps);
				}
			}
			int code = connexion.getResponseCode();
			// From status 400 up, the body comes from the error stream, which can be null. In that
			// case the answer carries the code with empty content.
			InputStream in = code >= 400 ? connexion.getErrorStream() : connexion.getInputStream();
			return new WDHTTPReponse(code, in == null ? "" : lire(in, connexion.getContentType()));
		}
		catch (IOException e)
		{
			Log.w("HTTPEnvoie", verbe + " " + url + " : " + e);
			return new WDHTTPReponse(0, "");
		}
		finally
		{
			if (connexion != null)
			{
				connexion.disconnect();
			}
		}
	}

	/**
	 * The body, decoded with the charset of the content type (UTF-8 when it names none).
	 */
	private static String lire(InputStream in, String type) throws IOException
	{
		try (InputStream flux = in)
		{
			ByteArrayOutputStream octets = new ByteArrayOutputStream();
			byte[] tampon = new byte[8192];
			// read returns -1 at the end of the stream, and the loop stops on any value that is
			// not above zero.
			for (int n; (n = flux.read(tampon)) > 0;)
			{
				octets.write(tampon, 0, n);
			}
			Matcher m = CHARSET.matcher(type == null ? "" : type);
			Charset charset = StandardCharsets.UTF_8;
			// A charset the platform does not support falls back to UTF-8 instead of throwing.
			if (m.find() && Charset.isSupported(m.group(1)))
			{
				charset = Charset.forName(m.group(1));
			}
			return new String(octets.toByteArray(), charset);
		}
	}
}
