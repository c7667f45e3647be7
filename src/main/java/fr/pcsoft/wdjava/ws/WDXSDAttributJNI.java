/*
 * Holds the fixed identifier of one XSD entity attribute; the no-argument constructor sets it to
 * 0.
 */
package fr.pcsoft.wdjava.ws;

/**
 * An attribute of an XSD entity, made by its allocator. The identifier is the one the allocator is given (0 for a new object).
 */
class WDXSDAttributJNI
{
	final long id;

	WDXSDAttributJNI()
	{
		this(0);
	}

	WDXSDAttributJNI(long id)
	{
		this.id = id;
	}
}
