/*
 * An exception carrying the out-of-range index, which also appears in its French message.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * A position outside a list: the number (from 1) that was out of it.
 */
public class RangeException extends Exception
{
	private final int m_indice;

	public RangeException(int indice)
	{
		super("Indice " + indice + " hors de la liste");
		// Stored as given, so getIndex returns the same number the caller reported.
		m_indice = indice;
	}

	public int getIndex()
	{
		return m_indice;
	}
}
