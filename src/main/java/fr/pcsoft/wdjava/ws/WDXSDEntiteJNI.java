/*
 * An XSD entity tagged with a fixed identifier. A child lookup goes through the inherited
 * getElement and wraps the entity it finds in a new object of this class that carries the same
 * identifier.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;

/**
 * An XSD entity variable made by its allocator: an XSD entity (untyped structure when new) whose children
 * are read as entities of the same kind.
 */
class WDXSDEntiteJNI extends WDWSEntiteXSD
{
	final long id;

	WDXSDEntiteJNI()
	{
		this(0);
	}

	WDXSDEntiteJNI(long id)
	{
		// The superclass starts with no type and no schema node; initElement then runs after id
		// has been assigned.
		super(null, (SoapNode) null);
		this.id = id;
		initElement();
	}

	/**
	 * The child element of that name, null if there is none.
	 */
	WDXSDEntiteJNI getChild(String nom)
	{
		WDWSEntiteXSD enfant = getElement(nom, false);
		if (enfant == null)
			return null;
		// The wrapper keeps the parent's identifier and takes the document, element type and
		// element fields of the found child by plain assignment.
		WDXSDEntiteJNI res = new WDXSDEntiteJNI(id);
		res.document = enfant.document;
		res.elementType = enfant.elementType;
		res.element = enfant.element;
		return res;
	}

	/**
	 * The handle of a property: its rank among the WL properties.
	 */
	int getPropertyHandle(EWDPropriete propriete)
	{
		return propriete.ordinal();
	}
}
