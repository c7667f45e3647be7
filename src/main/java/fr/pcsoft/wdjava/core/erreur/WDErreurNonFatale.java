/*
 * Immutable holder of a non-fatal error's message and code, which signalError stores in
 * WDAppelContexte until it is read.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * A non-fatal error a WL function signalled: its message, and the code of the error when it has one.
 */
public class WDErreurNonFatale
{
	private final String message;
	private final String code;

	public WDErreurNonFatale(String message)
	{
		// The one-argument form stores an empty code rather than null.
		this(message, "");
	}

	public WDErreurNonFatale(String message, String code)
	{
		this.message = message;
		this.code = code;
	}

	public String getMessage()
	{
		return message;
	}

	public String getErrorCode()
	{
		return code;
	}
}
