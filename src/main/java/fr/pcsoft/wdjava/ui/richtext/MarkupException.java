/*
 * Checked exception that carries the message of an unreadable markup code.
 */
package fr.pcsoft.wdjava.ui.richtext;

/**
 * A markup code that cannot be read: the parser leaves it as text and goes on.
 */
public class MarkupException extends Exception
{
	public MarkupException(String message)
	{
		super(message);
	}
}
