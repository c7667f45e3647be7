package fr.pcsoft.wdjava.database.hf;

/**
 * What a field reference reads from: a data file or a query.
 */
public interface TableSource
{
}
