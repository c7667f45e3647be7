/*
 * Placement values for a drawn frame; it declares no constants, so only null fits.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Where a drawn frame sits in the area it is given.
 */
public enum Justification
{
	;
}
