/*
 * Carries an integer error code alongside the message of a BaseError; only the (int, String)
 * constructor sets it, so the other constructors report code 0.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.error.BaseError;

public class CodedException extends BaseError
{
	private int code = 0;

	public CodedException(String pMessage, String pLibelle)
	{
		super(pMessage, pLibelle);
	}

	public CodedException(String pMessage)
	{
		super(pMessage);
	}

	public CodedException(int pCode, String pMessage)
	{
		super(pMessage);
		code = pCode;
	}

	@Override
	public int getErrorCode()
	{
		return code;
	}
}
