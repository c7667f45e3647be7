/*
 * A print error that carries a message and, optionally, a details string, both passed to
 * BasePrintException.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.print.BasePrintException;

public class PrintException extends BasePrintException {

	public PrintException(final String message) {
		super(message);
	}

	public PrintException(final String message, final String details) {
		super(message, details);
	}

}
