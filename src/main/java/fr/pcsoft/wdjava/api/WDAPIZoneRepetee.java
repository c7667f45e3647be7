package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * WL functions of the looper field.
 */
public class WDAPIZoneRepetee
{
	/**
	 * ZoneRépétéeAffiche: the looper reads its file again and rebuilds its rows.
	 */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zr, WDObjet option)
	{
		zr.afficher();
	}
}
