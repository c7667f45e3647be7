/*
 * Maps EWDPropriete ordinals to small case numbers for beacon properties: UUID 1, major 2, minor
 * 3, distance 4, proximity 5, and every other property 0.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;

class BeaconPropertyIndexMap {

	/**
	 * Sized to the enum's length at run time, so any ordinal is a valid index.
	 */
	static final int[] beaconPropertyIndex = new int[EWDPropriete.values().length];

	static {
		// Each entry is guarded separately, so a constant missing at run time (NoSuchFieldError)
		// leaves only its own slot at 0.
		try {
			beaconPropertyIndex[EWDPropriete.PROP_UUID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			;
		}
		try {
			beaconPropertyIndex[EWDPropriete.PROP_MAJOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			;
		}
		try {
			beaconPropertyIndex[EWDPropriete.PROP_MINOR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			;
		}
		try {
			beaconPropertyIndex[EWDPropriete.PROP_DISTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			;
		}
		try {
			beaconPropertyIndex[EWDPropriete.PROP_PROXIMITE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			;
		}
	}
}
