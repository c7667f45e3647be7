package fr.pcsoft.wdjava.api;

/**
 * Base of the miscellaneous WL functions (WDAPIDiversSTD): the part common to the platforms,
 * of which no member is called on this one.
 */
public abstract class WDAPIDiversSTD_Commun
{
}
