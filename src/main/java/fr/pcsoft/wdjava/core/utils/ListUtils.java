package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Collections;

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
		liste.add(arrivee, liste.remove(depart));
	}

	private static void verifier(ArrayList<?> liste, int indice) throws InvalidIndexException
	{
		if (indice < 0 || indice >= liste.size())
		{
			throw new InvalidIndexException(indice + 1);
		}
	}
}
