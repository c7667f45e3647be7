package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Makes new objects of one type (the elements of a collection, a value of a member).
 */
public interface Allocator<T>
{
	T allocate();

	/**
	 * A new string holding that text.
	 */
	static WDChaine createChaine(String valeur)
	{
		return new WDChaine(valeur);
	}
}
