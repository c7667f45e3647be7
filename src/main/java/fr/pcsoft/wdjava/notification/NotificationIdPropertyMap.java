/*
 * Table indexed by EWDPropriete ordinal that gives ten properties the codes 1 to 10, from
 * PROP_IDENTIFIANT to PROP_VISIBLESURECRANVERROUILLAGE. All other ordinals keep Java's default 0,
 * which no mapped property uses, so 0 marks "not handled here".
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NotificationIdPropertyMap {
    /**
     * The array is sized from values().length when the class loads, so every ordinal of the enum
     * in use is a valid index.
     */
    static final int[] indexByProperty = new int[EWDPropriete.values().length];
    static {
        // Each entry has a separate try, so a constant missing from the enum skips only its own
        // mapping.
        try { indexByProperty[EWDPropriete.PROP_IDENTIFIANT.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_NOM.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 3; } catch (NoSuchFieldError e) { }   		
		try { indexByProperty[EWDPropriete.PROP_SON.ordinal()] = 4; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_PRIORITE.ordinal()] = 5; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_COULEURLED.ordinal()] = 6; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_VIBRATION.ordinal()] = 7; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_AFFICHAGELED.ordinal()] = 8; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_BADGEACTIF.ordinal()] = 9; } catch (NoSuchFieldError e) { }
		try { indexByProperty[EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE.ordinal()] = 10; } catch (NoSuchFieldError e) { }
    }
}
