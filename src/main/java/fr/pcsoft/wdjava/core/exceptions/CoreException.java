/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package fr.pcsoft.wdjava.core.exceptions;

/**
 * A failure of a runtime service.
 */
public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
