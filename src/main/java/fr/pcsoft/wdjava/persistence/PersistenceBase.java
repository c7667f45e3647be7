/*
 * Abstract persistence store for window and field state. Subclasses supply the storage itself:
 * node naming, path splitting, reading and writing values, and saving control, window and global
 * state. This base only adds two helpers that build node names by walking the UI tree through
 * getPere.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.ChampElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A storage of persistent values (fields' values, windows' states): each element is saved under a
 * node named after its window and its parents; a value is a key of that node.
 */
public abstract class PersistenceBase
{
	/**
	 * The kind of storage, remembered by an element with the node it was saved under.
	 */
	public abstract int getStorageType();

	public abstract String getKeySuffix();

	public abstract String buildNodeName(UiElement element);

	/**
	 * A full path split into its node and its key.
	 */
	public abstract String[] splitPath(String chemin);

	public abstract void writeValueAt(String chemin, String valeur);

	public abstract String readValueAt(String chemin);

	public abstract void writeValue(ChampElement champ, String cle, String valeur);

	/**
	 * The saved value of a field, or null when none was saved for this field (same QUID and checksum).
	 */
	public abstract String readValue(ChampElement champ, String cle);

	public abstract String readDefaultValue(ChampElement champ);

	public abstract void writeDefaultValue(ChampElement champ, String valeur);

	public abstract boolean removeValue(String chemin);

	public abstract boolean clearAll();

	public abstract void writeControlState(String nomFenetre, String nomNoeud, String nomNoeudMaf, String nomNoeudMinim, String checksum);

	public abstract WDEntier4[] readControlState(UiElement element);

	public abstract void writeFlags(String nomNoeud, String maximise, String minimise, String reduitNexpression, String systemMenu, String plein, String typeFenetre, String checksum, boolean sauvegardeCompleteFenetre);

	public abstract WDEntier4[] readGlobalState();

	public abstract void writeGlobalState(String largeur, String hauteur, boolean droiteVersGaucheActif, boolean autoredimActif, boolean theme, boolean favoriser);

	public abstract WDEntier4[] readWindowState(WDFenetre fenetre);

	public abstract WDEntier4 readChampState(ChampElement champ);

	/**
	 * The node of a column: the node of its table followed by its name.
	 */
	protected String buildColumnNodeName(UiElement colonne)
	{
		// The parent's node name and the column name are joined with nothing between them, so any
		// separator has to come from the end of buildNodeName's result.
		return buildNodeName(colonne.getPere()) + colonne.getName();
	}

	/**
	 * The names of the parents of a field below its window, outermost first, each between the two
	 * separators.
	 */
	protected String getParentPath(String avant, ChampElement champ, String apres)
	{
		StringBuilder chemin = new StringBuilder();
		// The walk starts at the field's parent, so the field's own name is never part of the
		// path. It stops at the first window or at the top of the tree.
		for (UiElement pere = champ.getPere(); pere != null && !pere.isFenetre(); pere = pere.getPere())
		{
			// Inserting at the front puts outer parents first: a field in group G inside tab T
			// gives avant+T+apres+avant+G+apres.
			chemin.insert(0, avant + pere.getName() + apres);
		}
		// The result is empty when the field's parent is a window or missing.
		return chemin.toString();
	}
}
