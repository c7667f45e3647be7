/*
 * Holds the fixed identifier of one web-service request and maps a WL property to an integer
 * handle, which is the enum constant's ordinal.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The request of a web-service call, made by its allocator; its multi-valued properties
 * (HTTP headers) are collections that name the property by its handle.
 */
class WDWSRequeteJNI
{
	final long id;

	WDWSRequeteJNI()
	{
		this(0);
	}

	WDWSRequeteJNI(long id)
	{
		this.id = id;
	}

	/**
	 * The handle of a property: its rank among the WL properties.
	 */
	int getPropertyHandle(EWDPropriete propriete)
	{
		// The handle depends on declaration order, so inserting or reordering EWDPropriete
		// constants changes every handle.
		return propriete.ordinal();
	}
}
