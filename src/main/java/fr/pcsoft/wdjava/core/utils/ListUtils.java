package fr.pcsoft.wdjava.core.utils;

import java.util.List;

/**
 * Moves of an element inside a list (positions from 0).
 */
public final class ListUtils
{
	private ListUtils()
	{
	}

	/**
	 * Moves the element at a position to a later one (the elements between go back by one).
	 */
	public static <E> void moveForward(List<E> liste, int position, int nouvellePosition) throws RangeException
	{
		deplacer(liste, position, nouvellePosition);
	}

	/**
	 * Moves the element at a position to an earlier one (the elements between go forward by one).
	 */
	public static <E> void moveBackward(List<E> liste, int position, int nouvellePosition) throws RangeException
	{
		deplacer(liste, position, nouvellePosition);
	}

	private static <E> void deplacer(List<E> liste, int position, int nouvellePosition) throws RangeException
	{
		for (int i : new int[] { position, nouvellePosition })
		{
			if (i < 0 || i >= liste.size())
			{
				throw new RangeException(i + 1);
			}
		}
		liste.add(nouvellePosition, liste.remove(position));
	}
}
