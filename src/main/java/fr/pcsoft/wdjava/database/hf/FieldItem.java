package fr.pcsoft.wdjava.database.hf;

/**
 * An item a field reference points to: a column of a data file or a query.
 */
public interface FieldItem
{
}
