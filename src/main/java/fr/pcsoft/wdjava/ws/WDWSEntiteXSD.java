/*
 * A WL view of one node of a SOAP message tree, paired with its schema declaration when there is
 * one. getElement walks into children, looking up their declarations through the parent's type; it
 * creates a declared but missing child in the tree and returns a list object for repeating
 * children. getString and setValeur read and write the simple value. WDWSClient builds these
 * entities, passes their trees as request parameters and fills element directly for responses.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.soap.WsCompositeElement;
import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;
import fr.pcsoft.wdjava.ws.wsdl.schema.NoneType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo;

/**
 * A WL value of an XSD element of a WSDL document: the element declared by the schema (elementType,
 * none for an element met only in a message) and the SOAP element that holds its value or children.
 * A repeated child element is read as the list of its occurrences.
 */
public class WDWSEntiteXSD extends WDObjet
{
	/**
	 * Package-private so that WDWSClient and the list type can build entities and set element
	 * directly.
	 */
	WsdlDocument document;
	SoapNode elementType;
	WsElement element = null;

	public WDWSEntiteXSD(WsdlDocument document, SoapNode elementType)
	{
		this.document = document;
		this.elementType = elementType;
	}

	/**
	 * A new empty element of the global element of that name (an untyped structure if the document declares none).
	 */
	public WDWSEntiteXSD(WsdlDocument document, String nom)
	{
		// A null document or an unknown name leaves elementType null, and initElement then makes
		// an untyped structure.
		this(document, document != null ? document.findElement(nom) : null);
		initElement();
		element.setName(nom);
	}

	/**
	 * A new empty element of the declared type.
	 */
	void initElement()
	{
		// Replaces any existing tree with a fresh empty one.
		element = elementType != null ? elementType.createWsElement() : new WsCompositeElement();
	}

	public final SoapNode getElementType()
	{
		return elementType;
	}

	public final XsdTypeInfo getXsdType()
	{
		// NoneType stands in for an untyped element, so callers never get a null type.
		return elementType != null ? elementType.getTypeInfo() : NoneType.INSTANCE;
	}

	public final String getXsdTypeName()
	{
		return getXsdType().getTypeName();
	}

	public final WsElement getWsElement()
	{
		return element;
	}

	public final WDWSEntiteXSD getElement(String nom)
	{
		return getElement(nom, false);
	}

	/**
	 * The child element of that name: the list of its occurrences when the schema lets it repeat, else
	 * the element (made empty when the schema declares it and it is not there yet), else null or an error.
	 */
	public WDWSEntiteXSD getElement(String nom, boolean erreurSiAbsent)
	{
		// Only structures have children; a simple element falls through to the absent case.
		if (element instanceof WsCompositeElement)
		{
			XsdTypeInfo type = getXsdType();
			// A declaration is looked up only when the type is a SoapQuery; for an untyped
			// structure it stays null.
			SoapStruct declaration = type instanceof SoapQuery ? ((SoapQuery) type).findElement(nom) : null;
			// Any maxOccurs other than 1 returns the list, even with no occurrences yet, and
			// leaves the structure untouched.
			if (declaration != null && declaration.getMaxOccurs() != 1)
				return new XsdElementList(this, document, declaration, declaration);
			WsCompositeElement structure = (WsCompositeElement) element;
			WsElement enfant = structure.findChild(nom, false);
			// Reading a declared child that is not there yet adds an empty one, so WDWSClient will
			// later send it as an empty property.
			if (enfant == null && declaration != null)
			{
				enfant = declaration.createWsElement();
				structure.addChild(enfant);
			}
			if (enfant != null)
			{
				// The child shares the same WsElement, so setting its value changes this tree; an
				// undeclared child gets a null type.
				WDWSEntiteXSD res = new WDWSEntiteXSD(document, declaration);
				res.element = enfant;
				return res;
			}
		}
		// Otherwise a missing child gives null.
		if (erreurSiAbsent)
			WDErreurManager.raiseError(nom + " : " + getXsdTypeName());
		return null;
	}

	/**
	 * The simple value of the element (empty for a structure).
	 */
	@Override
	public String getString()
	{
		// A structure or an element with no value gives "".
		WDObjet valeur = element != null ? element.getObject() : null;
		return valeur != null ? valeur.getString() : "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// An entity made from a SoapNode, or released, has no element until its first assignment
		// creates one from its type.
		if (element == null)
			initElement();
		element.setResult(valeur);
	}

	public void release()
	{
		element = null;
	}
}
