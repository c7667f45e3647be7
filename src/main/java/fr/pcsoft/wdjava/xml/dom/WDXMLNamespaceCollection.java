/*
 * Keeps the namespace declarations found on one XML node as a list behind the AbstractWDCollection
 * interface. The constructor reads matching attributes off the DOM node once. After that, insert,
 * add, remove and removeAll change the DOM element and the list together, while swap, move,
 * shuffle and reverse reorder only the list. Sorting and seeking raise an error, and iteration
 * goes through WDXMLNamespaceParcoursTypeCheck.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.JavaMessages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Collection des namespaces déclarés sur un noeud XML.
 */
class WDXMLNamespaceCollection
    extends AbstractWDCollection
{

  /**
   * Each entry is built by stringToChars and then decryptString; index 0 is the attribute-name
   * prefix and the other entries are message keys for JavaMessages.
   */
  private static final String[] STRINGS = {decryptString(stringToChars("")), decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars("")),
      decryptString(stringToChars(""))};

  private ArrayList<WDXMLNamespace>             namespaces         = null;

  /**
   * The node that insert, remove and removeAll read again on each call to reach its current DOM
   * node.
   */
  final WDXMLNoeud                              owner;

  WDXMLNamespaceCollection(WDXMLNoeud xmlNoeud, Node node)
  {
    owner = xmlNoeud;
    
    namespaces = new ArrayList<WDXMLNamespace>(3);
    NamedNodeMap attributes = node.getAttributes();
    // Under the DOM standard, getAttributes returns null for nodes that are not elements; the
    // count is then 0 and the loop does not run.
    final int nbAttributes = (attributes!=null)?(attributes.getLength()):0;
    String nodeName;
    Node namespaceAttr;
    for(int i=0;i<nbAttributes;i++)
    {
      namespaceAttr = attributes.item(i);
      nodeName = namespaceAttr.getNodeName();
      // Only attributes whose name starts with the prefix are kept; for example, with prefix P, an
      // attribute named Pabc gives a namespace named abc that holds the attribute's value.
      if(nodeName.startsWith(STRINGS[0]))
      {
        nodeName = nodeName.substring(STRINGS[0].length());
        
        WDXMLNamespace namespace = new WDXMLNamespace(nodeName, namespaceAttr.getNodeValue());
        this.namespaces.add(namespace);
      }
    }
    
  }

  public WDObjet getElementByKey(String _sNomProp,boolean _bTest)
  {
    // The key is parsed as an index; an index out of range gives null.
    return getElementByIndice(WDUtils.parseIndex(_sNomProp));
  }

  public void insert(WDObjet _elem,WDObjet _indice,int _ajouter)
  {
    WDXMLNamespace namespace = _elem.checkType(WDXMLNamespace.class);
    if(namespace != null)
    {
      Node node = owner.getNode();
      if(node.getNodeType() != Node.ELEMENT_NODE)
      {
        WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[4], new String[0]));
      }
      // The position is 1-based and may be one past the end: with 2 namespaces, positions 1 to 3
      // pass the check, and position 3 appends.
      int indice = _indice.getInt() - 1;
      long nbElmt = getNbElementTotal();
      if(indice < 0 || indice > nbElmt)
      {
        WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[3], String.valueOf(indice + 1), String.valueOf(nbElmt)));
      }
      // When bit 0 of _ajouter is clear, a clone of the given namespace is written to the element
      // and stored instead of the caller's object.
      if((_ajouter & 1) == 0)
      {
        namespace = (WDXMLNamespace)namespace.getClone();
      }
      namespace.addTo((Element)node);
      // The DOM is updated first and then the list at the same position, so the two stay aligned.
      namespaces.add(indice, namespace);
    }
    else
    {
      WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[1], _elem.getNomType()));
    }
  }

  public void removeAll()
  {
    Node node = owner.getNode();
    // For nodes that are not elements, nothing is removed, either from the DOM or from the list.
    if(node.getNodeType() == Node.ELEMENT_NODE)
    {
      Iterator<WDXMLNamespace> it = namespaces.iterator();
      while(it.hasNext())
      {
        WDXMLNamespace namespace = it.next();
        namespace.removeFrom((Element)node);
        it.remove();
      }
    }
  }

  public WDObjet getElementByIndice(long _indice)
  {
    // Unlike insert and remove, this index is 0-based and used as given; out of range gives null.
    if(namespaces != null && namespaces.size() > 0)
    {
      if(_indice >= 0 && _indice < namespaces.size())
      {
        WDXMLNamespace namespace = namespaces.get((int)_indice);
        if(namespace!=null)
          return namespace;
      }
    }
    return null;
  }

  public Class getElementClass()
  {
    return WDXMLNamespace.class;
  }

  public IWDParcours createParcours(WDObjet _pCritere,WDObjet _pattern,WDObjet _pValeurExporeurInterdite,WDObjet _debut,boolean _bReturnIndice,boolean _bContinue)
  {
    return new WDXMLNamespaceParcoursTypeCheck(this,this,_pCritere,_pattern,_pValeurExporeurInterdite,_bReturnIndice,_bContinue);
  }

  public int remove(WDObjet _elem)
  {
    // _elem is read as a 1-based position, not matched as a value; the method returns 1 whenever
    // it returns.
    int indice = _elem.getInt() - 1;
    long nbElmt = getNbElementTotal();
    if(indice < 0 || indice > nbElmt)
    {
      WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[3], String.valueOf(indice + 1), String.valueOf(nbElmt)));
    }
    Node node = owner.getNode();
    WDXMLNamespace namespace = namespaces.get(indice);
    if(namespace != null && node.getNodeType() == Node.ELEMENT_NODE)
    {
      namespace.removeFrom((Element)node);
      namespaces.remove(namespace);
    }
    return 1;
  }

  public void swapElements(int _nPosition1,int _nPosition2)
  {
    try
    {
      // Positions go through WDUtils.convertIndex; an InvalidIndexException from there or from
      // ListUtils is reported with the element count and the offending index.
      ListUtils.swap(namespaces, WDUtils.convertIndex(_nPosition1), WDUtils.convertIndex(_nPosition2));
    }
    catch(InvalidIndexException e)
    {
      WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[2], "", String.valueOf(getNbElementTotal()), String.valueOf(e.getIndex())));
    }

  }

  public void sortWithContext(int _nPosition,WDContext _contexte)
  {
    // This collection refuses sorting by raising an error, and seek and sortByCriteria do the
    // same.
    WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[1], getNomType()));
  }

  public int seek(WDContext _contexte,int _pParcoursNul,int _pParcoursZero,WDObjet[] _tParam)
  {
    WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[1], getNomType()));
    return 0;
  }

  @SuppressWarnings("boxing")
  public int add(WDObjet _elem,int _ajouter)
  {
    // Appends by inserting at position count+1, the one-past-the-end slot that insert accepts; the
    // return value is always 0.
    insert(_elem, new WDEntier4(getNbElementTotal()+1), _ajouter);
    return 0;
  }

  public boolean isAllocated()
  {
    return true;
  }

  public int getTypeElement()
  {
    return 111;
  }

  public void moveElement(int _pParcoursInexistant,int _pParcoursNonPointe)
  {
    try
    {
      ListUtils.move(namespaces, WDUtils.convertIndex(_pParcoursInexistant), WDUtils.convertIndex(_pParcoursNonPointe));
    }
    catch(InvalidIndexException e)
    {
      WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[2], "", String.valueOf(getNbElementTotal()), String.valueOf(e.getIndex())));
    }

  }

  public void razVariable()
  {

  }

  public void release()
  {
    if(namespaces != null)
    {
      namespaces.clear();
      namespaces = null;
    }
  }

  public void shuffle()
  {
    // Uses RandomUtils.sharedRandom and, like reverse, reorders only the list, not the attributes
    // on the DOM element.
    Collections.shuffle(namespaces, RandomUtils.sharedRandom);
  }

  public void reverse()
  {
    Collections.reverse(namespaces);
  }

  public long getNbElementTotal()
  {
    return (namespaces != null) ? namespaces.size() : 0;
  }

  public int sortByCriteria(int _bRetourIndice,WDObjet[] _tParam)
  {
    WDErreurManager.raiseError(JavaMessages.getMessage(STRINGS[1], getNomType()));
    return 0;
  }

  public WDObjet createElement()
  {
    return new WDXMLNamespace();
  }

  /**
   * Rebuilds the string by XORing each char with one of five keys chosen by its position modulo 5,
   * then interns the result.
   */
  private static String decryptString(char[] _cStr) {
    int nLen = _cStr.length;

    for (int i=0; nLen>i; i++)
    {
      char nChar = _cStr[i];
      char nKey;

      switch (i % 5)
      {
        case 0:
          nKey = 95;
          break;

        case 1:
          nKey = 11;
          break;

        case 2:
          nKey = 15;
          break;

        case 3:
          nKey = 95;
          break;

        default:
          nKey = 7;
      }

      _cStr[i] = (char)(nChar ^ nKey);
    }

    return new String(_cStr).intern();
  }

  private static char[] stringToChars(String _sStr)
  {
    char[] cStr = _sStr.toCharArray();

    // A one-char input is XORed with 7 before decryptString runs.
    if (cStr.length==1)
      cStr[0] ^= 7;

    return cStr;
  }
}
