/*
 * Defines what persistence reads from a field to save and restore its value. WDChamp returns ""
 * and -1 for the node and storage type until setNomNoeudPersistance is called.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UiElement;

/**
 * A field as persistence sees it: its identifiers (QUID and checksum, checked when a saved value is
 * read back) and the node it was last saved under, with the kind of storage of that node.
 */
public interface ChampElement extends UiElement
{
	long getQUID();

	String getChecksum();

	String getNomNoeudPersistance();

	int getTypeSupportPersistance();
}
