/*
 * An error that carries an extended numeric code. Only the (int, String) constructor sets that
 * code; the other constructors leave getErrorCode returning 0.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * Classe gérant les exceptions avec des code d'erreur spécifiques
 */
public class ErrorCodeException extends BaseError
{
	private int errorCode = 0;

	public ErrorCodeException(String pMessage)
	{
		super(pMessage);
	}

	public ErrorCodeException(String pMessage, String pTitre)
	{
		super(pMessage, pTitre);
	}

	public ErrorCodeException(int extendedCode, String pMessage)
	{
		super(pMessage);
		errorCode = extendedCode;
	}

	@Override
	public final int getErrorCode()
	{
		return errorCode;
	}
}
