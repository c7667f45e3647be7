// Stand-in for org.ksoap2clone.serialization.KvmSerializable (a SOAP client library not served by
// any registry here): an object written as an element whose children are its named properties.
package org.ksoap2clone.serialization;

public interface KvmSerializable
{
	int getPropertyCount();

	Object getProperty(int index);

	String getPropertyName(int index);
}
