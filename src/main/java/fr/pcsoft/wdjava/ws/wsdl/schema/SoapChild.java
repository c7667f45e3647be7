/*
 * An xs:simpleType declaration. It is always simple, and its value element comes from the base
 * type it restricts, looked up through the owning document when requested.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

/**
 * A simple type declaration (xs:simpleType): a restriction of a base type, whose values it takes.
 */
public class SoapChild extends SoapPart implements SoapParticle
{
	private XmlQualifiedName base = null;

	SoapChild(String name, SoapOperation schema)
	{
		super(name, schema);
	}

	public final void setType(XmlQualifiedName base)
	{
		this.base = base;
	}

	@Override
	public boolean isSimple()
	{
		return true;
	}

	/**
	 * A value element of the base type (a string when the base is unknown).
	 */
	@Override
	public WsElement getDataFormat()
	{
		// Falls back to a string value element when the base is unset, does not resolve, or
		// resolves to this same declaration. Delegating to itself would recurse without end.
		XsdTypeInfo info = resolve(base);
		return info != null && info != this ? info.getDataFormat() : XsdType.fromString("").getDataFormat();
	}
}
