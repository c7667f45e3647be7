package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.database.hf.p;

public interface FileBinder  {
	void binderFichier(p fichierBinde,boolean binderPrincipal);
}
