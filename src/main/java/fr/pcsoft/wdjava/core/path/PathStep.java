package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base interface for a path step
 */
interface PathStep {
	WDObjet resolve(WDObjet _root);

	void release();
}
