/*
 * Unchecked, so any runtime method can throw it without declaring it; the two-argument form keeps
 * the underlying cause.
 */
package fr.pcsoft.wdjava.core;

/**
 * Error raised by the runtime when the WL code does something its values do not allow (a member
 * that does not exist, a property a type does not have, a division by 0).
 */
public class WDErreurExecution extends RuntimeException
{
	public WDErreurExecution(String message)
	{
		super(message);
	}

	public WDErreurExecution(String message, Throwable cause)
	{
		super(message, cause);
	}
}
