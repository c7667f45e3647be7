/*
 * Holds the identifier of one web-service call parameter, which stays fixed for the object's life;
 * the no-argument constructor sets it to 0.
 */
package fr.pcsoft.wdjava.ws;

/**
 * A parameter of a web-service call, made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDWSParametreJNI
{
	final long id;

	WDWSParametreJNI()
	{
		this(0);
	}

	WDWSParametreJNI(long id)
	{
		this.id = id;
	}
}
