/*
 * Defines the view of a field that layout and input helpers rely on: the container view and the
 * value view, whether it is shown or released, and a way to register ChampListener observers.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.UIComponent;

/**
 * A field as the runtime helpers see it (layouts, input pictos); {@link WDChamp} is the field.
 */
public interface Champ extends UIComponent
{
	/**
	 * The view placed in the window's layout.
	 */
	View getCompConteneur();

	/**
	 * The view that shows the field's value.
	 */
	View getCompPrincipal();

	/**
	 * Visible, and shown by its window.
	 */
	boolean isVisibleExt();

	/**
	 * True once the field is gone (its window closed).
	 */
	boolean isReleased();

	/**
	 * WDChamp keeps its listeners in a list, so a listener added twice is told of each change
	 * twice.
	 */
	void addChampListener(ChampListener ecouteur);

	/**
	 * In WDChamp this removes one occurrence of the listener, the first one in the list.
	 */
	void removeChampLister(ChampListener ecouteur);
}
