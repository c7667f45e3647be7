// Stand-in for org.ksoap2clone.serialization.SoapObject (a SOAP client library not served by any
// registry here): an XML element of a SOAP body, its namespace, name and ordered properties (text
// values or nested SoapObjects).
package org.ksoap2clone.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject implements KvmSerializable
{
	private final String namespace;

	private final String name;

	private final List<String> names = new ArrayList<String>();

	private final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	public SoapObject addProperty(String name, Object value)
	{
		names.add(name);
		values.add(value);
		return this;
	}

	@Override
	public int getPropertyCount()
	{
		return values.size();
	}

	@Override
	public Object getProperty(int index)
	{
		return values.get(index);
	}

	@Override
	public String getPropertyName(int index)
	{
		return names.get(index);
	}

	/**
	 * The first property of that name, null when there is none.
	 */
	public Object getProperty(String name)
	{
		int index = names.indexOf(name);
		// A missing name gives null here, whereas ksoap2's getProperty(String) throws a
		// RuntimeException and only getPropertySafely returns a default.
		return index < 0 ? null : values.get(index);
	}
}
