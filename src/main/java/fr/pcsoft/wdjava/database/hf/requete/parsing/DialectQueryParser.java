/*
 * Gives a dialect's query reader its standard behaviour, keeping the dialect it was made for.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.sql.AbstractSqlDialect;

/**
 * The reader of a query's SQL that a dialect gives.
 */
public class DialectQueryParser extends QueryParserBase
{
	public DialectQueryParser(AbstractSqlDialect dialecte)
	{
		super(dialecte);
	}
}
