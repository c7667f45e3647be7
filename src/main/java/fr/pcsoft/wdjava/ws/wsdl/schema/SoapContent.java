/*
 * Holds a complex type's derivation. The extension and the restriction are each created on first
 * access, so the getters never return null.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * The content of a complex type: its derivation by extension or by restriction of a base type.
 */
public class SoapContent
{
	private SoapExtension extension = null;
	private SoapExtension restriction = null;

	public final SoapExtension getExtension()
	{
		// Even a read-only caller creates an empty extension here; SoapQuery.execute relies on
		// this to read the base without null checks.
		if (extension == null)
			extension = new SoapExtension();
		return extension;
	}

	public final SoapExtension getRestriction()
	{
		if (restriction == null)
			restriction = new SoapExtension();
		return restriction;
	}
}
