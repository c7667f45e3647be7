// Stand-in for org.ksoap2clone.serialization.PropertyInfo (a SOAP client library not served by any
// registry here): the expected type of a property being read, and the classes of the XSD simple
// types.
package org.ksoap2clone.serialization;

public class PropertyInfo
{
	public static final Class INTEGER_CLASS = Integer.class;

	public static final Class LONG_CLASS = Long.class;

	public static final Class STRING_CLASS = String.class;

	public String name;

	public Object type;
}
