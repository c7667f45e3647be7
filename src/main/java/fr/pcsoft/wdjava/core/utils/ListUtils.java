/*
 * Two checked pairs of moves: swap and move throw InvalidIndexException, moveForward and
 * moveBackward throw RangeException. Each reports the bad index plus one, as WL numbers it.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Moves of elements in a list by their Java indexes (from 0), checked against its bounds.
 */
public final class ListUtils
{
	private ListUtils()
	{
	}

	public static <E> void swap(ArrayList<E> liste, int indice1, int indice2) throws InvalidIndexException
	{
		verifier(liste, indice1);
		verifier(liste, indice2);
		Collections.swap(liste, indice1, indice2);
	}

	/**
	 * Takes the element at one index and puts it at the other, the elements between shifting.
	 */
	public static <E> void move(ArrayList<E> liste, int depart, int arrivee) throws InvalidIndexException
	{
		verifier(liste, depart);
		verifier(liste, arrivee);
		// The add always fits because arrivee, checked before the removal, is at most the new
		// size. Moving [a, b, c, d] from 0 to 2 gives [b, c, a, d].
		liste.add(arrivee, liste.remove(depart));
	}

	private static void verifier(ArrayList<?> liste, int indice) throws InvalidIndexException
	{
		if (indice < 0 || indice >= liste.size())
		{
			throw new InvalidIndexException(indice + 1);
		}
	}

	/**
	 * Moves the element at a position to a later one (the elements between go back by one).
	 */
	public static <E> void moveForward(List<E> liste, int position, int nouvellePosition) throws RangeException
	{
		// Both directions share deplacer, which works whichever way the element goes.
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
		// Both positions are checked before any change, so a bad one leaves the list untouched.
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
