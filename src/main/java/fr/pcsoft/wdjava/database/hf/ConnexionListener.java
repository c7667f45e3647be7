package fr.pcsoft.wdjava.database.hf;

/**
 * Marks the objects that take part in a connection's SQL: the dialects, the SQLite table builder
 * and the reader of a connection description. It carries no member of its own.
 */
public interface ConnexionListener
{
}
