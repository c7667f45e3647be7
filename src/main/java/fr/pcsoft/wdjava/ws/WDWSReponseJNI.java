/*
 * Holds the fixed identifier of one web-service response and maps a WL property to an integer
 * handle, which is the enum constant's ordinal.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The response of a web-service call, made by its allocator; its multi-valued properties
 * (HTTP headers, parts) are collections that name the property by its handle.
 */
class WDWSReponseJNI
{
	final long id;

	WDWSReponseJNI()
	{
		this(0);
	}

	WDWSReponseJNI(long id)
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
