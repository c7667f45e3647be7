/*
 * Contract by which a typed array builds each new element and reports the element's class, its WL
 * type code and whether it is dynamic.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Creates the elements of a typed array (the generated code gives one for arrays of a class or
 * structure).
 */
public interface IWDAllocateur
{
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();

	boolean isDynamique();
}
