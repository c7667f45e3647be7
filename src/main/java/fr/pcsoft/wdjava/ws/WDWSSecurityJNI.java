/*
 * Holds the fixed identifier of one set of WS-Security client settings; the no-argument
 * constructor sets it to 0.
 */
package fr.pcsoft.wdjava.ws;

/**
 * The WS-Security settings of a web-service client, made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDWSSecurityJNI
{
	final long id;

	WDWSSecurityJNI()
	{
		this(0);
	}

	WDWSSecurityJNI(long id)
	{
		this.id = id;
	}
}
