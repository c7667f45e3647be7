package fr.pcsoft.wdjava.core.poo;

/**
 * A property declared by a WL class. The app's classes declare none: their lookups answer null.
 */
public class WDPropriete
{
}
