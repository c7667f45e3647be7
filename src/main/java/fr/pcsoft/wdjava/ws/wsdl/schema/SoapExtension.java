/*
 * An xs:extension or xs:restriction. It holds the base type's qualified name, the element
 * declarations it adds (kept in order and created on first add), and an attribute group created on
 * first request.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.LinkedList;

/**
 * A derivation of a base type (xs:extension or xs:restriction): the base, added elements and attributes.
 */
public class SoapExtension implements SoapSequence
{
	private XmlQualifiedName base = null;
	private LinkedList<SoapStruct> elements = null;
	private SchemaGroup attributeGroup = null;

	public final void setBase(XmlQualifiedName base)
	{
		this.base = base;
	}

	public final XmlQualifiedName getBase()
	{
		return base;
	}

	@Override
	public void addElement(SoapStruct element)
	{
		// The list is created on the first add, so a derivation that adds no elements keeps a null
		// list.
		if (elements == null)
			elements = new LinkedList<SoapStruct>();
		elements.add(element);
	}

	public final SchemaGroup getAttributeGroup()
	{
		// Created on first request, so this getter never returns null.
		if (attributeGroup == null)
			attributeGroup = new SchemaGroup();
		return attributeGroup;
	}
}
