/*
 * Has only a private constructor, so no instance can be made outside the class; the class object
 * itself serves as a key.
 */
package fr.pcsoft.wdjava.ws.soap;

/**
 * Marker type under which the envelope maps the xsd:date values to their marshal.
 */
public final class XsdDate
{
	private XsdDate()
	{
	}
}
