/*
 * Maps each EWDPropriete constant to a small code for notification actions. The table is indexed
 * by the constant's ordinal and holds 1 to 5 for the five action properties and 0 for all others.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NotificationActionPropertyMap {
    static final int[] indexByProperty = new int[EWDPropriete.values().length];
    static {
        // Each lookup has its own try, so a constant missing from the enum at run time leaves only
        // that entry at 0.
        try { indexByProperty[EWDPropriete.PROP_LIBELLEACTION.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_ICONE.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_CHOIXREPONSE.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_LIBELLEQUESTION.ordinal()] = 5; } catch (NoSuchFieldError e) { }
    }
}
