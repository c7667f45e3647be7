package fr.pcsoft.wdjava.core.erreur;

/**
 * A WL error that the runtime's caller may handle, such as the failure to save the data a
 * navigator changed; unchecked, as the callers that only pass it on do not declare it.
 */
public class WDException extends RuntimeException
{
}
