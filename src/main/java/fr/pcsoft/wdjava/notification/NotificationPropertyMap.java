/*
 * Lookup table that turns an EWDPropriete constant into a notification property code. Reading
 * indexByProperty[prop.ordinal()] gives 1 to 25, or 0 when the property has no entry here. The
 * static initializer fills it when the class is first used. For example, PROP_GROUPE yields 12 and
 * PROP_BADGE yields 24.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NotificationPropertyMap {
    /**
     * There is one slot per enum constant, so any ordinal is in range. Slots left unset stay 0, so
     * a 0 result means the property is not in this table.
     */
    static final int[] indexByProperty = new int[EWDPropriete.values().length];
    static {
        // Each assignment is wrapped on its own, so a NoSuchFieldError from a constant missing in
        // the enum at run time drops only that one code while the other 24 are still set.
        try { indexByProperty[EWDPropriete.PROP_MESSAGE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
        // PROP_ICONE is 2 here and also 2 in NotificationActionPropertyMap. Each class owns its
        // own array, so a code only has meaning within its table.
        try { indexByProperty[EWDPropriete.PROP_ICONE.ordinal()] = 2; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_GRANDEICONE.ordinal()] = 3; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_TEXTEDEROULANT.ordinal()] = 4; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_SON.ordinal()] = 5; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_VIBRATION.ordinal()] = 6; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_AFFICHAGELED.ordinal()] = 7; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_COULEURLED.ordinal()] = 8; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 9; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_SUPPRIMABLE.ordinal()] = 10; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_ACTIVEAPPLICATION.ordinal()] = 11; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_GROUPE.ordinal()] = 12; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_CONTENU.ordinal()] = 13; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_MAXJAUGE.ordinal()] = 14; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_VALEURJAUGE.ordinal()] = 15; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_TYPEJAUGE.ordinal()] = 16; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 17; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_CHRONOMETRE.ordinal()] = 18; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_PRIORITE.ordinal()] = 19; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_LOCALE.ordinal()] = 20; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_FORMAT.ordinal()] = 21; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_CATEGORIE.ordinal()] = 22; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_ALERTEUNEFOIS.ordinal()] = 23; } catch (NoSuchFieldError e) { }
        try { indexByProperty[EWDPropriete.PROP_BADGE.ordinal()] = 24; } catch (NoSuchFieldError e) { }
		// The codes run from 1 to 25 without gaps or repeats, so each mapped property gets a
		// distinct value.
		try { indexByProperty[EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE.ordinal()] = 25; } catch (NoSuchFieldError e) { }
    }
}
