/*
 * Gives each connection-related EWDPropriete constant a small case number from 1 to 11, stored at
 * that constant's ordinal; all other constants keep 0. Each assignment sits in its own try, so a
 * constant missing from the enum loaded at run time only leaves its slot at 0 instead of failing
 * class initialization.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

//fr.pcsoft.wdjava.ws.WSConnectionPropertyMap
class WSConnectionPropertyMap
{
    /**
     * Sized to the enum's constant count so that any ordinal is a valid index; for example, the
     * slot of PROP_PORT holds 5.
     */
    static final int[] ordinalMap= new int[EWDPropriete.values().length];
    static
    {
        // NoSuchFieldError is ignored here and in each block below, so the remaining properties
        // are still mapped.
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
            ordinalMap[EWDPropriete.PROP_ADRESSE.ordinal()]=3;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_IGNOREERREUR.ordinal()]=4;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_PORT.ordinal()]=5;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_METHODEHTTP.ordinal()]=6;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_AUTHENTIFICATION.ordinal()]=7;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_WSADDRESSING.ordinal()]=8;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_WSSECURITY.ordinal()]=9;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_VERSIONHTTP.ordinal()]=10;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_OPERATIONS.ordinal()]=11;
        }
        catch (NoSuchFieldError ignore)
        { }
    }
}
