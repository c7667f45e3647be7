package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Where a looper bound to a data file (setSourceRemplissage) reads its rows: the database layer
 * gives one (WDZoneRepeteeFichierEnMemoire.setSource).
 */
public interface IWDSourceZR
{
	/**
	 * The records of a data file, ordered on an item (ascending or not): for each record, the
	 * values of its items by item name in lower case.
	 */
	List<Map<String, WDObjet>> lireEnregistrements(String fichier, String rubriqueParcours, boolean croissant);
}
