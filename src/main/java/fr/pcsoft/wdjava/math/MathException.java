/*
 * Error raised when a matrix operation cannot be carried out.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.error.BaseError;

/**
 * A matrix operation that could not be done.
 */
public class MathException extends BaseError
{
	public MathException(String message)
	{
		super(message);
	}
}
