/*
 * Maps property enum ordinals to the case numbers 1 to 5 for five listed properties, and every
 * other property keeps 0.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyOrdinalMap {
	static final int[] propertyIndexes = new int[EWDPropriete.values().length];
	static {
		// Each entry sits in its own try, so a constant missing from the enum at run time skips
		// only that entry.
		try {
			propertyIndexes[EWDPropriete.PROP_NOM.ordinal()] = 1;
		} catch (final NoSuchFieldError e) {
		}
		try {
			propertyIndexes[EWDPropriete.PROP_ID.ordinal()] = 2;
		} catch (final NoSuchFieldError e) {
		}
		try {
			propertyIndexes[EWDPropriete.PROP_COULEUR.ordinal()] = 3;
		} catch (final NoSuchFieldError e) {
		}
		try {
			propertyIndexes[EWDPropriete.PROP_NOMCOMPTE.ordinal()] = 4;
		} catch (final NoSuchFieldError e) {
		}
		try {
			propertyIndexes[EWDPropriete.PROP_TYPECOMPTE.ordinal()] = 5;
		} catch (final NoSuchFieldError e) {
		}
	}
}
