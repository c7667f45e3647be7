/*
 * Holds a namespace prefix and URI, and writes or deletes the matching xmlns attribute on a DOM
 * element; an empty prefix stands for the default namespace. Assigning another namespace copies
 * both fields, while any other value replaces only the URI.
 */
package fr.pcsoft.wdjava.xml.dom;

import javax.xml.XMLConstants;

import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL xmlNamespace: a namespace declared on an element, its prefix (name) and URI. Its text is
 * its URI.
 */
public class WDXMLNamespace extends WDObjet
{
	private static final int TYPE_NAMESPACE = 2006;

	private String nom;

	private String uri;

	public WDXMLNamespace()
	{
		this("", "");
	}

	public WDXMLNamespace(String nom, String uri)
	{
		this.nom = nom;
		this.uri = uri;
	}

	private String getAttribut()
	{
		// Qualified name of the declaration: prefix ex gives xmlns:ex, and an empty prefix gives
		// plain xmlns.
		return nom.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ":" + nom;
	}

	/**
	 * Declares the namespace on the element.
	 */
	public void addTo(Element element)
	{
		element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, getAttribut(), uri);
	}

	/**
	 * Removes the declaration from the element.
	 */
	public void removeFrom(Element element)
	{
		// removeAttributeNS takes the local name, which for xmlns:ex is ex and for the default
		// declaration is xmlns itself.
		element.removeAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, nom.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : nom);
	}

	@Override
	public int getTypeVarExt()
	{
		return TYPE_NAMESPACE;
	}

	@Override
	public String getString()
	{
		return uri;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDXMLNamespace)
		{
			nom = ((WDXMLNamespace) valeur).nom;
			uri = ((WDXMLNamespace) valeur).uri;
		}
		else
		{
			// The prefix is kept, so a later addTo declares the new URI under the same prefix.
			uri = valeur.getString();
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (WDXMLNamespaceUriPropertyIndex.propertyOrdinals[propriete.ordinal()])
		{
			case 1:
				return new WDChaineU(uri);
			case 2:
				return new WDChaineU(nom);
			default:
				return super.getProp(propriete);
		}
	}
}
