/*
 * Generic contract for making fresh objects of one type, with a static shortcut for building a WL
 * string from Java text.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Makes new objects of one type (the elements of a collection, a value of a member).
 */
public interface Allocator<T>
{
	/**
	 * A new object. An allocator gives either allocate() or create(): each one defaults to the other.
	 */
	default T allocate()
	{
		// An implementation must override allocate or create; if it overrides neither, each
		// default calls the other until the stack overflows.
		return create();
	}

	default T create()
	{
		return allocate();
	}

	/**
	 * A new object for an identifier the caller already has (the web-service allocators): a new one by default.
	 */
	default T create(long id)
	{
		// The id is ignored here and a plain create() result is returned.
		return create();
	}

	/**
	 * A new string holding that text.
	 */
	static WDChaine createChaine(String valeur)
	{
		return new WDChaine(valeur);
	}
}
