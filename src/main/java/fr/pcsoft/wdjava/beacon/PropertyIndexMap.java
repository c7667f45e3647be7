/*
 * Ordinal-to-case table for region properties: UUID 1, major 2, minor 3, description 4, anything
 * else 0; each assignment is guarded so a missing enum constant leaves only its slot at 0.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PropertyIndexMap {

	static final int[] propertyIndex = new int[EWDPropriete.values().length];

	static {
		try {
			propertyIndex[EWDPropriete.PROP_UUID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_MAJOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_MINOR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
