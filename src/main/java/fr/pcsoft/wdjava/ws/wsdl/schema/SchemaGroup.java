/*
 * Holds the attributes of a schema component as a map from qualified names to qualified values;
 * dispose drops the map reference.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Map;

/**
 * A group of attributes declared on a schema component (name to value, both qualified).
 */
public class SchemaGroup implements Disposable
{
	private Map<XmlQualifiedName, XmlQualifiedName> attributes = null;

	public final void setAttributes(Map<XmlQualifiedName, XmlQualifiedName> attributes)
	{
		// The map is stored as given, not copied, so changes the caller makes later are seen here.
		this.attributes = attributes;
	}

	@Override
	public void dispose()
	{
		attributes = null;
	}
}
