/*
 * Error of the media functions carrying a numeric code. The code is 0 unless the (message, code)
 * constructor sets it, so the details form always reports 0.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * An error of the media functions (picking a picture, speech recognition), with the WL error code
 * or the details when it has them.
 */
public class MediaException extends BaseError
{
	private int m_nCode = 0;

	public MediaException(String message)
	{
		super(message);
	}

	public MediaException(String message, int code)
	{
		super(message);
		m_nCode = code;
	}

	public MediaException(String message, String details)
	{
		super(message, details);
	}

	@Override
	public int getErrorCode()
	{
		return m_nCode;
	}
}
