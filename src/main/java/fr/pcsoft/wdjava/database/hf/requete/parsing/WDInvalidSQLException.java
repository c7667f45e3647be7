/*
 * Checked error raised while a query tree is written as SQL; it carries only a message.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * A query description that does not give valid SQL (an unknown file or item, an expression the
 * runtime cannot write).
 */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
