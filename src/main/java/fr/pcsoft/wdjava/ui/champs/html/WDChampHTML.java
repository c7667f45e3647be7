/*
 * Stores the HTML string as its value and loads it into a WebView against the assets base URL. A
 * WebViewClient intercepts navigation: when the link event has code it runs that event and cancels
 * the load; otherwise the WebView follows the link itself.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * An HTML field (HTM_...): a WebView showing the HTML page given as value, with the app's assets
 * as base (file:///android_asset/), so that a page can name its fonts and images there. Its value
 * is the page it was given. A click on a link runs the link event when the field has one.
 */
public class WDChampHTML extends WDChampStandard
{
	/** Base URL of the pages: the app's assets. */
	public static final String URL_BASE = "file:///android_asset/";
	/** Number of the link-click event (isTraitementVide). */
	public static final int TRT_CLIC_LIEN = 0x121;

	/**
	 * The last page given; the value stays this text even after the WebView has navigated away.
	 */
	private String m_html = "";
	/**
	 * Only stored here and read back through getCallbackClicLien.
	 */
	private String m_callbackClicLien = "";

	@Override
	protected View creerVue(Context context)
	{
		WebView vue = new WebView(context);
		vue.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest requete)
			{
				// Returning false lets the WebView load the URL itself.
				if (isTraitementVide(TRT_CLIC_LIEN))
				{
					return false;
				}
				// Returning true cancels the load, so the current page stays shown after the
				// event.
				executerEvenement(WDChampHTML.this::trtClicLienHTML);
				return true;
			}
		});
		return vue;
	}

	public WebView getWebView()
	{
		return (WebView) getVue();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDChaineU(m_html);
	}

	/**
	 * Shows the HTML page.
	 */
	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// A null value shows an empty page.
		m_html = valeur == null ? "" : valeur.getString();
		// Relative references in the page resolve against URL_BASE; no history URL is given.
		getWebView().loadDataWithBaseURL(URL_BASE, m_html, "text/html", "UTF-8", null);
	}

	/**
	 * The link-click event (overridden by the generated code).
	 */
	public WDObjet trtClicLienHTML()
	{
		return null;
	}

	/**
	 * Whether the event of that number has no code (overridden by the generated code).
	 */
	public boolean isTraitementVide(int numero)
	{
		// Defaults to false, so without an override every link click is intercepted and runs
		// trtClicLienHTML.
		return false;
	}

	public void setCallbackPCodeClicLienHTML(String procedure)
	{
		m_callbackClicLien = procedure;
	}

	public String getCallbackClicLien()
	{
		return m_callbackClicLien;
	}

	public void setParamSecurite(boolean securite, boolean b)
	{
	}

	/**
	 * Zoom with the fingers.
	 */
	public void setParamZoom(boolean zoom)
	{
		// Turns pinch zoom on or off; the on-screen zoom buttons stay hidden in both cases.
		getWebView().getSettings().setBuiltInZoomControls(zoom);
		getWebView().getSettings().setDisplayZoomControls(false);
	}
}
