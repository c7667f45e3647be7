/*
 * Wraps a DOM Document as a WL value. It starts as a new empty document from the shared builder.
 * Another node given to it is taken as it is, and any other value's text is parsed into a fresh
 * document. getString writes the node back out as XML.
 */
package fr.pcsoft.wdjava.xml.dom;

import org.w3c.dom.Document;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.xml.DocumentBuilderProvider;
import fr.pcsoft.wdjava.xml.XmlParseException;

/**
 * WL xmlDocument: a DOM document, empty when declared. It reads the XML text it is given; its
 * child element is its root node.
 */
public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument()
	{
		super(DocumentBuilderProvider.getDocumentBuilder().newDocument());
	}

	private Document getDocument()
	{
		return (Document) node;
	}

	/**
	 * Reads the XML text (or takes the node) it is given.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDXMLNoeud)
		{
			super.setValeur(valeur);
			return;
		}
		try
		{
			// On a parse error, node is not reassigned, so the document read before stays in
			// place.
			node = DocumentBuilderProvider.parseText(DocumentBuilderProvider.getDocumentBuilder(), valeur.getString());
		}
		catch (XmlParseException e)
		{
			WDErreurManager.raiseError(e.getMessage() + " (" + e.getDetail() + ")");
		}
	}

	@Override
	public String getString()
	{
		return getSourceXML();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (WDXMLDocumentPropertyIndex.propertyOrdinals[propriete.ordinal()])
		{
			case 1:
				// The encoding falls back to UTF-8 when the document declares none, as a newly
				// built one does.
				String encodage = getDocument().getXmlEncoding();
				return new WDChaineU(encodage != null ? encodage : "UTF-8");
			case 2:
				// A new wrapper on each read, around the same root element.
				return new WDXMLNoeud(getDocument().getDocumentElement());
			case 3:
				return new WDChaineU(getDocument().getXmlVersion());
			default:
				return super.getProp(propriete);
		}
	}
}
