/*
 * Declares the kind tests, the links to the window and parent, the name, and the persistence node
 * setter used on any interface element.
 */
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An element of the interface (a window or a field) as keyboard navigation and persistence see it:
 * what it is, its window, its parent, its name and the persistence node it is saved under.
 */
public interface UiElement
{
	boolean isFenetre();

	boolean isChamp();

	boolean isColonne();

	/**
	 * For a field, the window it belongs to; for a window, the window that opened it.
	 */
	WDFenetre getFenetreMere();

	UiElement getPere();

	String getName();

	void setNomNoeudPersistance(String nomNoeud, int typeSupport);
}
