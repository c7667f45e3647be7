/*
 * Declares a single callback taking a WDHF_Fichier and a boolean flag.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

public interface FileBinder  {
	void binderFichier(WDHF_Fichier fichierBinde,boolean binderPrincipal);
}
