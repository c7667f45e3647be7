package fr.pcsoft.wdjava.ui.parsing;

import org.xml.sax.SAXException;

/**
 * Error raised while parsing an SVG document.
 */
public final class SvgException extends SAXException {
	/**
	 * @param message
	 *            A message describing the error.
	 */
	public SvgException(String message) {
		super(message);
	}
}
