/*
 * Checked exception carrying a list index; its message is "Invalid index" followed by the number.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * An index out of a list's bounds; getIndex gives it as the WL code wrote it (from 1).
 */
public class InvalidIndexException extends Exception
{
	private final int index;

	public InvalidIndexException(int index)
	{
		super("Invalid index " + index);
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}
}
