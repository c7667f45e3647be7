// Stand-in for org.ksoap2clone.HeaderProperty (a SOAP client library not served by any registry
// here): an HTTP header of a SOAP request or response.
package org.ksoap2clone;

public class HeaderProperty
{
	private final String key;

	private final String value;

	public HeaderProperty(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
