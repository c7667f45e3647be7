/*
 * Gives four security-related EWDPropriete constants the numbers 1 to 4 by ordinal, with 0
 * elsewhere. A constant missing at run time is skipped without breaking class initialization.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

//fr.pcsoft.wdjava.ws.WSSecurityPropertyMap
class WSSecurityPropertyMap
{
    static final int[] ordinalMap= new int[EWDPropriete.values().length];
    static
    {
        try
        {
            ordinalMap[EWDPropriete.PROP_UTILISATEUR.ordinal()]=1;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_MOTDEPASSE.ordinal()]=2;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_DUREEVALIDITE.ordinal()]=3;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_TYPEMOTDEPASSE.ordinal()]=4;
        }
        catch (NoSuchFieldError ignore)
        { }
    }
}
