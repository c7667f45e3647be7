/*
 * Carries a message and an optional integer error code for dialing failures.
 */
package fr.pcsoft.wdjava.dial;

import fr.pcsoft.wdjava.core.error.BaseError;

public class DialException extends BaseError {
	/**
	 * Stays 0 when the message-only constructor is used.
	 */
	private int code = 0;

	@Override
	public int getErrorCode() {
		return code;
	}

	public DialException( String _message ) {
		super( _message );
	}

	public DialException( int _code, String _message ) {
		super( _message );
		this.code = _code;
	}
}
