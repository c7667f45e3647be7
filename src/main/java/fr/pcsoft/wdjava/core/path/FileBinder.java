package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.database.hf.HFFile;

public interface FileBinder  {
	void binderFichier(HFFile fichierBinde,boolean binderPrincipal);
}
