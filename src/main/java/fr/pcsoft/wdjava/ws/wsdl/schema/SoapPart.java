/*
 * A type declaration that serves as its own type information. Its type name is its declared name,
 * it is never nil, and it matches only itself.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * A type declaration of a schema: it is its own type information.
 */
public abstract class SoapPart extends SoapNode implements XsdTypeInfo
{
	protected SoapPart(String name, SoapOperation schema)
	{
		super(name, schema);
	}

	@Override
	public XsdTypeInfo getTypeInfo()
	{
		return this;
	}

	@Override
	public String getTypeName()
	{
		return getName();
	}

	@Override
	public boolean isNil()
	{
		return false;
	}

	@Override
	public boolean matches(XsdTypeInfo other)
	{
		// Matching is by identity, so two declarations with the same name in different schemas do
		// not match.
		return other == this;
	}
}
