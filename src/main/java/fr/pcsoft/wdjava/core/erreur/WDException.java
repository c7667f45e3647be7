package fr.pcsoft.wdjava.core.erreur;

/**
 * A WL error that the runtime's caller may handle, such as the failure to save the data a
 * navigator changed or a query that cannot be analysed (unchecked: the query code raises it
 * from places that do not declare it).
 */
public class WDException extends RuntimeException
{
}
