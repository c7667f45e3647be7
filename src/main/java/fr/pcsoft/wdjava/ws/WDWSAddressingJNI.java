/*
 * Holds the identifier of a WS-Addressing object, fixed when the object is created.
 */
package fr.pcsoft.wdjava.ws;

/**
 * The WS-Addressing settings of a web-service client, made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDWSAddressingJNI
{
	final long id;

	WDWSAddressingJNI()
	{
		// A new object starts with identifier 0.
		this(0);
	}

	WDWSAddressingJNI(long id)
	{
		this.id = id;
	}
}
