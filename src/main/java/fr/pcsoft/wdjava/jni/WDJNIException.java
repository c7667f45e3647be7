/*
 * Unchecked, so callers need not declare it; it carries only a message.
 */
package fr.pcsoft.wdjava.jni;

/**
 * An error of the database engine under a data source (a cursor closed or unreadable).
 */
public class WDJNIException extends RuntimeException
{
	public WDJNIException(String message)
	{
		super(message);
	}
}
