/*
 * Carries a location error message and, optionally, a numeric WL error code; getErrorCode returns
 * 0 when the exception was built from a message alone.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * An error of the location functions (no permission, provider off, no position), with the WL error
 * code when it has one.
 */
public class GeoException extends BaseError
{
	private int m_nCode = 0;

	public GeoException(String message)
	{
		super(message);
	}

	public GeoException(int code, String message)
	{
		super(message);
		m_nCode = code;
	}

	@Override
	public int getErrorCode()
	{
		return m_nCode;
	}
}
