/*
 * Serialization error with a message and optionally a file name, both passed to BaseError.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.error.BaseError;

@SuppressWarnings("serial")
public class SerialException extends BaseError {
	public SerialException(String message) {
		super(message);
	}
	public SerialException(String message,String fileName) {
		super(message,fileName);
	}
}
