/*
 * Checked print-job error carrying a message and, optionally, a technical detail string.
 */
package fr.pcsoft.wdjava.print;

/**
 * Error of a print job, with an optional technical detail (the cause's message).
 */
public class BasePrintException extends Exception
{
	private final String m_strDetails;

	public BasePrintException(String message)
	{
		// With this constructor the details stay null.
		this(message, null);
	}

	public BasePrintException(String message, String details)
	{
		super(message);
		m_strDetails = details;
	}

	public String getDetails()
	{
		return m_strDetails;
	}
}
