/*
 * Table indexed by EWDPropriete ordinal that gives the notification format properties the codes 1
 * to 5, from PROP_TYPE to PROP_MESSAGESECONDAIRE. Every other property reads 0.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NotificationFormatPropertyMap {
    static final int[] indexByProperty = new int[EWDPropriete.values().length];
    static {
        // A constant absent at run time throws NoSuchFieldError; catching it line by line keeps
        // the remaining entries.
        try { indexByProperty[EWDPropriete.PROP_TYPE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_TITRE.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_GRANDEICONE.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_CONTENU.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 5; } catch (NoSuchFieldError e) { }
    }
}
