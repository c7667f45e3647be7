package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.List;
import java.util.Map;

/**
 * Where a looper bound to a data file reads its rows: one map (item name to value) per record of
 * the file, in browse order. The HF layer sets it with WDZoneRepeteeFichierEnMemoire.setSource.
 */
public interface SourceZR
{
	List<Map<String, String>> lireLignes(String fichier);
}
