package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Map;

/**
 * An element declaration (xs:element): its type (named or anonymous), occurrences and attributes.
 */
public class SoapStruct extends SoapNode
{
	private XmlQualifiedName type = null;
	private SoapParticle particle = null;
	private boolean required = false;
	private int minOccurs = 1;
	private int maxOccurs = 1;
	private Map<XmlQualifiedName, XmlQualifiedName> attributes = null;

	SoapStruct(String name, SoapOperation schema)
	{
		super(name, schema);
	}

	/**
	 * The named type of the element (its type attribute).
	 */
	public final void setNamespace(XmlQualifiedName type)
	{
		this.type = type;
	}

	public final void setRequired(boolean required)
	{
		this.required = required;
	}

	public final void setMinOccurs(int minOccurs)
	{
		this.minOccurs = minOccurs;
	}

	public final void setMaxOccurs(int maxOccurs)
	{
		this.maxOccurs = maxOccurs;
	}

	public final SoapParticle getParticle()
	{
		return particle;
	}

	/**
	 * The anonymous type declared inside the element.
	 */
	public final void setParticle(SoapParticle particle)
	{
		this.particle = particle;
	}

	public final void setChildren(Map<XmlQualifiedName, XmlQualifiedName> attributes)
	{
		this.attributes = attributes;
	}

	/**
	 * The anonymous type if there is one, else the named type, else none.
	 */
	@Override
	public XsdTypeInfo getTypeInfo()
	{
		if (particle != null)
			return particle;
		XsdTypeInfo info = resolve(type);
		return info != null ? info : NoneType.INSTANCE;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		if (particle instanceof Disposable)
			((Disposable) particle).dispose();
		particle = null;
		type = null;
		attributes = null;
	}
}
