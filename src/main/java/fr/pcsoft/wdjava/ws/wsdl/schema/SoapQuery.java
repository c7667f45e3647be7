package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.ws.wsdl.WsdlVisitor;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.LinkedList;

/**
 * A complex type declaration (xs:complexType): child elements and a content derived from a base type,
 * linked to that base once the whole document is read.
 */
public class SoapQuery extends SoapPart implements SoapParticle, SoapSequence, WsdlVisitor
{
	/** The base type of the content, once linked. */
	XsdTypeInfo typeInfo = null;
	private LinkedList<SoapStruct> elements = null;
	private SoapContent content = null;

	SoapQuery(String name, SoapOperation schema)
	{
		super(name, schema);
	}

	@Override
	public void addElement(SoapStruct element)
	{
		if (elements == null)
			elements = new LinkedList<SoapStruct>();
		elements.add(element);
	}

	public final SoapContent getContent()
	{
		if (content == null)
			content = new SoapContent();
		return content;
	}

	/**
	 * Links the content to its base type (deferred until every schema of the document is read).
	 */
	@Override
	public void execute()
	{
		if (content == null)
			return;
		XmlQualifiedName base = content.getExtension().getBase();
		if (base == null)
			base = content.getRestriction().getBase();
		typeInfo = resolve(base);
	}

	/**
	 * Simple when the content derives from a simple type.
	 */
	@Override
	public boolean isSimple()
	{
		return typeInfo != null && typeInfo.isSimple();
	}

	/**
	 * The value element of a simple content; a structure has none of its own.
	 */
	@Override
	public WsElement getDataFormat()
	{
		return isSimple() ? new ComputedValue(this).compute() : null;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		elements = null;
		content = null;
		typeInfo = null;
	}
}
