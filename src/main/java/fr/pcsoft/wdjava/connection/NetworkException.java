/*
 * Two constructors, the message alone or the message with details, both passed straight to
 * BaseError.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * A failure of a socket connection: a message and the system's details.
 */
public class NetworkException extends BaseError
{
	public NetworkException(String message)
	{
		super(message);
	}

	public NetworkException(String message, String details)
	{
		super(message, details);
	}
}
