/*
 * Reads the default network from Android's ConnectivityManager and turns its capabilities into a
 * WL boolean.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * WL network functions: InternetConnecté, read from Android's connectivity service.
 */
public final class WDAPINet
{
	private WDAPINet()
	{
	}

	/**
	 * True when there is an active (default) network that offers internet access or goes through a
	 * mobile, Wi-Fi or Ethernet link (the system routes the app's traffic through it).
	 */
	public static WDObjet internetConnecte()
	{
		// Each step can give null: no service, no active network, or no capabilities. Every null
		// ends in false rather than an exception.
		ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		Network reseau = cm == null ? null : cm.getActiveNetwork();
		NetworkCapabilities capacites = reseau == null ? null : cm.getNetworkCapabilities(reseau);
		// Any one test is enough. A Wi-Fi network that lacks the internet capability still gives
		// true.
		return new WDBooleen(capacites != null && (capacites.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			|| capacites.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capacites.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
			|| capacites.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
	}
}
