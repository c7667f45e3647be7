package fr.pcsoft.wdjava.core.erreur;

/**
 * A WL error that the runtime's caller must handle (checked), such as the failure to save the data
 * a navigator changed.
 */
public class WDException extends Exception
{
}
