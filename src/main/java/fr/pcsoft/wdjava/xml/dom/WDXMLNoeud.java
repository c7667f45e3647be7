/*
 * Wraps one DOM node, or none, and exposes its child elements as a list that the WL functions
 * index, edit and reorder; text, comment and other non-element children are skipped by every index
 * and count. Each call rebuilds that list from the live DOM, so positions reflect the tree at that
 * moment. Reorders re-append the elements in the wanted order, and inserts first import nodes that
 * come from other documents.
 */
package fr.pcsoft.wdjava.xml.dom;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

/**
 * WL xmlNoeud: a node of a DOM document. Its elements are its child elements (by index from 0
 * for getElementByIndice, from 1 for the WL functions, or by name); its text is the node's text.
 */
public class WDXMLNoeud extends WDObjet implements WDXMLNoeudParcoursHost
{
	private static final int TYPE_NOEUD = 2005;

	protected Node node;

	public WDXMLNoeud()
	{
		this(null);
	}

	WDXMLNoeud(Node node)
	{
		this.node = node;
	}

	public Node getNode()
	{
		return node;
	}

	@Override
	public WDXMLNoeud getNoeud()
	{
		return this;
	}

	public boolean isAllloue()
	{
		return node != null;
	}

	@Override
	public int getTypeVarExt()
	{
		return TYPE_NOEUD;
	}

	public int getTypeElement()
	{
		return TYPE_NOEUD;
	}

	private List<Node> enfants()
	{
		// A new list on each call, in document order, and empty for an unallocated wrapper;
		// callers may change it without touching the DOM.
		List<Node> enfants = new ArrayList<Node>();
		if (node != null)
		{
			for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
			{
				if (n.getNodeType() == Node.ELEMENT_NODE)
				{
					enfants.add(n);
				}
			}
		}
		return enfants;
	}

	private Node enfant(int indiceWL)
	{
		List<Node> enfants = enfants();
		// Positions run from 1: with three child elements, both 0 and 4 are out of range and the
		// message gives the bounds as 1 à 3.
		if (indiceWL < 1 || indiceWL > enfants.size())
		{
			WDErreurManager.raiseError("Indice " + indiceWL + " hors des bornes (1 à " + enfants.size() + ")");
		}
		return enfants.get(indiceWL - 1);
	}

	public long getNbElementTotal()
	{
		return enfants().size();
	}

	public WDObjet getElementByIndice(long indice)
	{
		List<Node> enfants = enfants();
		// Indexes from 0 here, and an index out of range gives null rather than an error: index 0
		// is the child that enfant(1) would give.
		return indice >= 0 && indice < enfants.size() ? new WDXMLNoeud(enfants.get((int) indice)) : null;
	}

	/**
	 * The first child element of that name (local or qualified); null when there is none and the
	 * code only tests for it, an error otherwise.
	 */
	public WDObjet getElementByKey(String nom, boolean test)
	{
		for (Node enfant : enfants())
		{
			// Matches either the qualified name, such as p:item, or the local name item; the first
			// match in document order wins.
			if (nom.equals(enfant.getNodeName()) || nom.equals(enfant.getLocalName()))
			{
				return new WDXMLNoeud(enfant);
			}
		}
		if (!test)
		{
			WDErreurManager.raiseError("Le noeud " + nom + " n'existe pas");
		}
		return null;
	}

	@Override
	public WDObjet get(String nomMembre)
	{
		return getElementByKey(nomMembre, false);
	}

	public WDObjet createElement()
	{
		return new WDXMLNoeud();
	}

	private Node importer(WDObjet element)
	{
		WDXMLNoeud noeud = element.checkType(WDXMLNoeud.class);
		if (!noeud.isAllloue() || node == null)
		{
			WDErreurManager.raiseError("Noeud XML non alloué");
		}
		// When this node is itself a Document it is its own target, since a Document has no owner
		// document.
		Document document = node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
		Node ajout = noeud.node;
		// A node from another document is deep-copied into this one, and the caller's wrapper is
		// switched to the copy, so its variable then names the node that gets inserted.
		if (ajout.getOwnerDocument() != document)
		{
			ajout = document.importNode(ajout, true);
			noeud.node = ajout;
		}
		return ajout;
	}

	/**
	 * Adds the node as the last child element; gives its index (from 1).
	 */
	public int add(WDObjet element, int options)
	{
		node.appendChild(importer(element));
		// The new element is last, so the element count is its position: with two children before,
		// this returns 3.
		return (int) getNbElementTotal();
	}

	/**
	 * Inserts the node before the child element of that index (from 1), or at the end just past
	 * the last one.
	 */
	public void insert(WDObjet element, WDObjet indice, int options)
	{
		int position = indice.getInt();
		Node ajout = importer(element);
		// One past the last position appends; any other position goes through enfant, which
		// rejects positions outside 1 to the count.
		if (position == getNbElementTotal() + 1)
		{
			node.appendChild(ajout);
		}
		else
		{
			node.insertBefore(ajout, enfant(position));
		}
	}

	/**
	 * Removes the child element at the index (from 1) that the value gives.
	 */
	public int remove(WDObjet indice)
	{
		node.removeChild(enfant(indice.getInt()));
		return 1;
	}

	public void removeAll()
	{
		// Iterates over a snapshot, so the removals don't disturb the loop; text and comment
		// children stay.
		for (Node enfant : enfants())
		{
			node.removeChild(enfant);
		}
	}

	public void moveElement(int depart, int arrivee)
	{
		List<Node> enfants = enfants();
		Node deplace = enfant(depart);
		// Called only to check the target position before the list is changed.
		enfant(arrivee);
		enfants.remove(deplace);
		// With A, B, C, moving 1 to 3 removes A, giving B, C, then inserts it at index 2, giving
		// B, C, A.
		enfants.add(arrivee - 1, deplace);
		reordonner(enfants);
	}

	public void swapElements(int position1, int position2)
	{
		List<Node> enfants = enfants();
		// indexOf finds each node in the same ordered list, so the entries swapped are position1 -
		// 1 and position2 - 1.
		Collections.swap(enfants, enfants.indexOf(enfant(position1)), enfants.indexOf(enfant(position2)));
		reordonner(enfants);
	}

	public void reverse()
	{
		List<Node> enfants = enfants();
		Collections.reverse(enfants);
		reordonner(enfants);
	}

	public void shuffle()
	{
		List<Node> enfants = enfants();
		Collections.shuffle(enfants, RandomUtils.sharedRandom);
		reordonner(enfants);
	}

	/**
	 * Puts the child elements back in the order of the list, after the node's other children.
	 */
	private void reordonner(List<Node> enfants)
	{
		for (Node enfant : enfants)
		{
			// appendChild detaches a node already in the tree before adding it at the end, so
			// after the loop the elements stand in list order.
			node.appendChild(enfant);
		}
	}

	public int sortByCriteria(int retourIndice, WDObjet[] parametres)
	{
		WDErreurManager.raiseError("Tri impossible sur le type " + getNomType());
		return 0;
	}

	public void sortWithContext(int position, WDContext contexte)
	{
		WDErreurManager.raiseError("Tri impossible sur le type " + getNomType());
	}

	public int seek(WDContext contexte, int parcoursNul, int parcoursZero, WDObjet[] parametres)
	{
		WDErreurManager.raiseError("Recherche impossible sur le type " + getNomType());
		return 0;
	}

	public IWDParcours createParcours(WDObjet critere, WDObjet motif, WDObjet valeurInterdite, WDObjet debut, boolean retourIndice, boolean continuer)
	{
		// The loop runs over a collection view of this node's child elements, with this node as
		// its host.
		return new WDXMLNoeudParcoursTypeCheck(this, new WDXMLNoeudCollectionView(this), critere, motif, valeurInterdite, retourIndice, continuer);
	}

	public void razVariable()
	{
		// Only the wrapper lets go: the DOM node stays in its tree, and other wrappers of it keep
		// it.
		node = null;
	}

	public void release()
	{
		node = null;
	}

	@Override
	public String getString()
	{
		// getTextContent joins the text of all descendants, so an element with children gives
		// their texts run together.
		return node != null ? node.getTextContent() : "";
	}

	/**
	 * A node takes the node it is given (both then name the same), any other value as its text.
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDXMLNoeud)
		{
			node = ((WDXMLNoeud) valeur).node;
		}
		else
		{
			// setTextContent replaces every child, elements included, with a single text node.
			node.setTextContent(valeur.getString());
		}
	}

	/**
	 * The node written as XML.
	 */
	protected String getSourceXML()
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Only a whole document gets an XML declaration; a single node is written as its bare
			// markup.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, node.getNodeType() == Node.DOCUMENT_NODE ? "no" : "yes");
			StringWriter texte = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(texte));
			return texte.toString();
		}
		catch (TransformerException e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return "";
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (WDXMLNoeudPropertyIndex.propertyOrdinals[propriete.ordinal()])
		{
			case 2:
				// The allocation test only compares node with null, so it can be read on an empty
				// wrapper.
				return new WDBooleen(node != null);
			case 3:
				// A node with no namespace gives an empty string rather than null.
				return new WDChaineU(node.getNamespaceURI() != null ? node.getNamespaceURI() : "");
			case 4:
				return new WDXMLNamespaceCollection(this, node);
			case 5:
				return new WDXMLNoeudCollectionView(this);
			case 6:
				return new WDChaineU(getSourceXML());
			case 7:
				return new WDChaineU(node.getNodeName());
			case 8:
				return new WDEntier4(node.getNodeType());
			default:
				return super.getProp(propriete);
		}
	}
}
