/*
 * Holds the identifier of a web-service client object, fixed when the object is created.
 */
package fr.pcsoft.wdjava.ws;

/**
 * A web-service client variable made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDWSClientJNI
{
	final long id;

	WDWSClientJNI()
	{
		// A new object starts with identifier 0.
		this(0);
	}

	WDWSClientJNI(long id)
	{
		this.id = id;
	}
}
