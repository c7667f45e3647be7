/*
 * DOM parsing helpers. Builders are namespace-aware, configured against external entities, and
 * kept one per thread. A file or a text is parsed into a Document; parse errors become
 * XmlParseException with a location, and the builder is reset after every parse. Small helpers
 * then read attributes, resolve "prefix:name" values into qualified names and walk child elements,
 * skipping text and comments.
 */
package fr.pcsoft.wdjava.xml;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * DOM reading of XML: namespace-aware document builders (one a thread), documents read from a
 * file or a text, and the walk over elements and qualified names that the readers of XML do.
 */
public final class DocumentBuilderProvider
{
	/**
	 * One builder per thread, because a DocumentBuilder is not thread-safe; each thread gets its
	 * instance through DocumentBuilderThreadLocal.
	 */
	private static final ThreadLocal<DocumentBuilder> builders = new DocumentBuilderThreadLocal();

	private DocumentBuilderProvider()
	{
	}

	public static DocumentBuilder newDocumentBuilder()
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed so nodes report the local names and namespace URIs that
		// getQName and the namespace-qualified lookups read.
		factory.setNamespaceAware(true);
		// Turns secure processing on and stops the parser from loading external entities and
		// external DTDs.
		activer(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
		activer(factory, "http://xml.org/sax/features/external-general-entities", false);
		activer(factory, "http://xml.org/sax/features/external-parameter-entities", false);
		activer(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try
		{
			return factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static void activer(DocumentBuilderFactory factory, String feature, boolean valeur)
	{
		// A parser that does not know a feature throws; the exception is swallowed so the builder
		// is still created, just without that setting.
		try
		{
			factory.setFeature(feature, valeur);
		}
		catch (ParserConfigurationException e)
		{
			// feature unknown to this parser
		}
	}

	/**
	 * The calling thread's builder.
	 */
	public static DocumentBuilder getDocumentBuilder()
	{
		return builders.get();
	}

	/**
	 * Reads the XML file at the given path.
	 */
	public static Document parse(DocumentBuilder builder, String chemin) throws XmlParseException
	{
		// The path is passed as a file URI system ID, so the parser reads the file itself and can
		// resolve relative references against its location.
		return parse(builder, new InputSource(new File(chemin).toURI().toString()), chemin);
	}

	/**
	 * Reads an XML text.
	 */
	public static Document parseText(DocumentBuilder builder, String texte) throws XmlParseException
	{
		return parse(builder, new InputSource(new StringReader(texte)), null);
	}

	private static Document parse(DocumentBuilder builder, InputSource source, String origine) throws XmlParseException
	{
		try
		{
			return builder.parse(source);
		}
		catch (SAXParseException e)
		{
			throw new XmlParseException(e.getMessage(), (origine != null ? origine + " " : "") + e.getLineNumber() + ":" + e.getColumnNumber(), e);
		}
		catch (SAXException | IOException e)
		{
			throw new XmlParseException(e.getMessage(), origine, e);
		}
		finally
		{
			// The reset runs in finally, so the thread's shared builder starts clean on the next
			// parse even after a failure.
			builder.reset();
		}
	}

	/**
	 * The value of an attribute of the element (in the given namespace, or in none), null when
	 * it has none.
	 */
	public static String getAttribute(String nom, String namespace, Element element)
	{
		// With no namespace, the name is matched as written, prefix included; with a namespace, it
		// is the local name within that namespace.
		Attr attribut = namespace == null ? element.getAttributeNode(nom) : element.getAttributeNodeNS(namespace, nom);
		return attribut != null ? attribut.getValue() : null;
	}

	/**
	 * The qualified name written as an attribute's value ("prefix:name"), its prefix resolved
	 * on the element; an unprefixed value takes the given default namespace. Null when the
	 * element has no such attribute.
	 */
	public static XmlQualifiedName getQNameAttribute(Element element, String nom, String namespaceParDefaut, String namespaceAttribut)
	{
		String valeur = getAttribute(nom, namespaceAttribut, element);
		if (valeur == null)
		{
			return null;
		}
		// For example, "tns:Order" with tns bound to a URI gives that URI, "Order" and the prefix
		// "tns". A prefix that is not declared yields a null namespace.
		int deuxPoints = valeur.indexOf(':');
		if (deuxPoints < 0)
		{
			// An unprefixed value takes the given default or, failing that, the element's in-scope
			// default namespace, which may be null.
			String namespace = namespaceParDefaut != null ? namespaceParDefaut : element.lookupNamespaceURI(null);
			return new XmlQualifiedName(namespace, valeur);
		}
		String prefixe = valeur.substring(0, deuxPoints);
		return new XmlQualifiedName(element.lookupNamespaceURI(prefixe), valeur.substring(deuxPoints + 1), prefixe);
	}

	/**
	 * The node's namespace and local name.
	 */
	public static XmlQualifiedName getQName(Node node)
	{
		// Nodes built without namespace support have no local name, so the full node name is used.
		String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
		return new XmlQualifiedName(node.getNamespaceURI(), local, node.getPrefix());
	}

	/**
	 * The first child of the node that is of the given class (Element.class for elements).
	 */
	public static <T extends Node> T getFirstChild(Node parent, Class<T> classe)
	{
		return suivant(parent.getFirstChild(), classe);
	}

	/**
	 * The next sibling of the node that is of the given class.
	 */
	public static <T extends Node> T getNextSibling(Node node, Class<T> classe)
	{
		return suivant(node.getNextSibling(), classe);
	}

	private static <T extends Node> T suivant(Node node, Class<T> classe)
	{
		// Skips nodes of other types, such as text and comments between elements. It returns null
		// past the last sibling, since cast(null) gives null.
		while (node != null && !classe.isInstance(node))
		{
			node = node.getNextSibling();
		}
		return classe.cast(node);
	}
}
