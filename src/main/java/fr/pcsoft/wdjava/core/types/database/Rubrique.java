package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An item of a data file or a query, as a value. Its kinds are RubriqueFichier (an item of an open file,
 * reading and writing the file's buffer) and ColumnDefinition (the description of a table's column).
 */
public abstract class Rubrique extends WDObjet
{
}
