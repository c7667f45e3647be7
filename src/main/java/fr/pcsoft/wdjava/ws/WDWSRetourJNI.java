/*
 * Holds the fixed identifier of one web-service call's return value; the no-argument constructor
 * sets it to 0.
 */
package fr.pcsoft.wdjava.ws;

/**
 * The return of a web-service call, made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDWSRetourJNI
{
	final long id;

	WDWSRetourJNI()
	{
		this(0);
	}

	WDWSRetourJNI(long id)
	{
		this.id = id;
	}
}
