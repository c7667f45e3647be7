/*
 * One WL looper call, forwarded to a looper that keeps its file's rows in memory. The looper's
 * afficher does the rereading and the display.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * WL looper functions: ZoneRépétéeAffiche.
 */
public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	/**
	 * ZoneRépétéeAffiche: reads the looper's file again and shows its rows.
	 */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zone, WDChaineU option)
	{
		zone.afficher();
	}
}
