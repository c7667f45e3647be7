/*
 * Carries a reading error's message plus a separate detail string, which WDXMLDocument appends in
 * parentheses when it reports the error.
 */
package fr.pcsoft.wdjava.xml;

/**
 * An XML text that could not be read: the message says what, getDetail where.
 */
public class XmlParseException extends Exception
{
	private final String detail;

	public XmlParseException(String message, String detail, Throwable cause)
	{
		super(message, cause);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}
}
