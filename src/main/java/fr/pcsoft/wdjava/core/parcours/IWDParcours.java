/*
 * Each implementation keeps its own position. Callers call testParcours before every pass and read
 * the element only after it returned true.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A POUR TOUT loop: testParcours moves to the next element and says whether there is one,
 * getVariableParcours is the element, finParcours ends the loop.
 */
public interface IWDParcours
{
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
