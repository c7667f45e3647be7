/*
 * Base for WSDL elements that have a qualified name and belong to a definition. The name is fixed
 * at construction, and the definition is attached later through setDefinition. getSchema asks the
 * definition, so it needs setDefinition to have been called, with no reset since.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

/**
 * Classe de base des éléments WSDL possédant un QName.
 */
public abstract class WsdlComponent implements WsdlNode
{
	private XmlQualifiedName qname = null;
	private WsdlDefinition definition = null;

	public void reset()
	{
		definition = null;
		qname = null;
	}

	public WsdlDocument getSchema()
	{
		// Needs a definition: before setDefinition, or after reset, the definition is null and
		// this call fails.
		return definition.getSchema();
	}

	final void setDefinition( WsdlDefinition _sDefinition )
	{
		definition = _sDefinition;
	}

	public WsdlComponent( XmlQualifiedName _sName )
	{
		qname = _sName;
	}

	public WsdlDefinition getDefinition()
	{
		return definition;
	}

	public final XmlQualifiedName getQName()
	{
		return qname;
	}
}
