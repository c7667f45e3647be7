package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

/**
 * A named declaration of a schema (an element or a type), qualified by the schema's target namespace.
 */
public abstract class SoapNode implements Disposable
{
	private String name;
	private SoapOperation schema;

	protected SoapNode(String name, SoapOperation schema)
	{
		this.name = name != null ? name : "";
		this.schema = schema;
	}

	public final String getName()
	{
		return name;
	}

	public final SoapOperation getSchema()
	{
		return schema;
	}

	public final XmlQualifiedName getQName()
	{
		return new XmlQualifiedName(schema.getNamespace(), name);
	}

	/**
	 * The type of the values this declaration describes.
	 */
	public abstract XsdTypeInfo getTypeInfo();

	/**
	 * The type a qualified name refers to, looked up in the whole WSDL document (XSD built-in types included).
	 */
	final XsdTypeInfo resolve(XmlQualifiedName type)
	{
		return type == null || schema.getOwner() == null ? null : schema.getOwner().getSchema().findOperation(type);
	}

	@Override
	public void dispose()
	{
		name = null;
		schema = null;
	}
}
