/*
 * Defines the callbacks a field sends to its observers. WDChamp calls them in the order the
 * listeners were added, and works on a copy of its list.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * Told by a field when it moves, changes size, shows or hides, or is modified by the user (see
 * {@link WDChamp#addChampListener(ChampListener)}).
 */
public interface ChampListener
{
	/**
	 * WDChamp passes coordinates in reference pixels and composant 0 for the field itself.
	 */
	void onPositionChanged(Champ champ, int x, int y, int composant);

	void onSizeChanged(Champ champ, int largeur, int hauteur, int composant);

	/**
	 * The field would like another size; true when the listener took it into account.
	 */
	boolean onPreferredSizeChanged(Champ champ, int largeur, int hauteur);

	void onVisibilityChanged(Champ champ, boolean visible);

	/**
	 * WDChamp calls this from signalerModification before the modification event runs, and calls
	 * it even when that event was never activated.
	 */
	void onModification(Champ champ);
}
