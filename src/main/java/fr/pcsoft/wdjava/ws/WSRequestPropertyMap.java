/*
 * Gives five request-related EWDPropriete constants the numbers 1 to 5 by ordinal, leaving 0 for
 * the rest. Each assignment is guarded on its own, so a constant missing at run time only leaves
 * that slot at 0.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

//fr.pcsoft.wdjava.ws.WSRequestPropertyMap
class WSRequestPropertyMap
{
    /**
     * One slot per enum constant; a lookup returning 0 means the property is not mapped here.
     */
    static final int[] ordinalMap= new int[EWDPropriete.values().length];
    static
    {
        try
        {
            ordinalMap[EWDPropriete.PROP_SOURCEXML.ordinal()]=1;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_DUREENONREPONSE.ordinal()]=2;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_CERTIFICATCLIENT.ordinal()]=3;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_MOTDEPASSECERTIFICATCLIENT.ordinal()]=4;
        }
        catch (NoSuchFieldError ignore)
        { }
        try
        {
            ordinalMap[EWDPropriete.PROP_ENTETEHTTP.ordinal()]=5;
        }
        catch (NoSuchFieldError ignore)
        { }
    }
}
