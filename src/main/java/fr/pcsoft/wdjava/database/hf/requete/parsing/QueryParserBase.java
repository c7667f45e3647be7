/*
 * Holds the dialect that a query reader writes for; it is set once at construction and shared with
 * subclasses.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.sql.AbstractSqlDialect;

/**
 * A reader of a query's SQL for a dialect.
 */
public abstract class QueryParserBase
{
	protected final AbstractSqlDialect m_dialecte;

	protected QueryParserBase(AbstractSqlDialect dialecte)
	{
		m_dialecte = dialecte;
	}
}
