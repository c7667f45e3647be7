/*
 * Carries a file failure's message with either a numeric code or a details text, passing them on
 * to CodedError.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.error.CodedError;

/**
 * A failure on a file: a message, and a code or details.
 */
public class FileException extends CodedError
{
	public FileException(String message)
	{
		super(message);
	}

	public FileException(int code, String message)
	{
		super(message, code);
	}

	public FileException(String message, String details)
	{
		super(message, details);
	}
}
