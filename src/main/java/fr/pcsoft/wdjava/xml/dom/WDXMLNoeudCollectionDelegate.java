/*
 * Presents a WDXMLNoeud as an AbstractWDCollection by forwarding each collection call to the node.
 * Only getElementClass answers locally, always with WDXMLNoeud. Unlike WDXMLNoeudCollectionView,
 * release and razVariable also reach the node, so releasing or resetting this wrapper releases or
 * resets the node itself.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;

/**
 * Délègue les opérations de collection au noeud XML.
 */
class WDXMLNoeudCollectionDelegate extends AbstractWDCollection
{
  /**
   * Target of every forwarded call, set once in the constructor.
   */
  final WDXMLNoeud owner;

  WDXMLNoeudCollectionDelegate(WDXMLNoeud owner)
  {
    this.owner = owner;
  }

  public int getTypeElement()
  {
    return owner.getTypeElement();
  }

  public void razVariable()
  {
    // Forwarded, so a reset here resets the owning node.
    owner.razVariable();
  }

  public long getNbElementTotal()
  {
    return owner.getNbElementTotal();
  }

  /**
   * The allocation state comes from the node's isAllloue rather than being fixed.
   */
  public boolean isAllocated()
  {
    return owner.isAllloue();
  }

  public void moveElement(int _nPosition1,int _nPosition2)
  {
    owner.moveElement(_nPosition1,_nPosition2);
  }

  public int add(WDObjet _elem,int _nPosition)
  {
    return owner.add(_elem,_nPosition);
  }

  public int remove(WDObjet _elem)
  {
    return owner.remove(_elem);
  }

  public void release()
  {
    // Forwarded unchanged, so releasing this delegate releases the owning node.
    owner.release();
  }

  public void shuffle()
  {
    owner.shuffle();
  }

  public Class getElementClass()
  {
    return WDXMLNoeud.class;
  }

  public void swapElements(int _nPosition1,int _nPosition2)
  {
    owner.swapElements(_nPosition1,_nPosition2);
  }

  public int sortByCriteria(int _nPosition,WDObjet[] _tElem)
  {
    return owner.sortByCriteria(_nPosition,_tElem);
  }

  public void insert(WDObjet _elem,WDObjet _indice,int _ajouter)
  {
    owner.insert(_elem,_indice,_ajouter);
  }

  public WDObjet createElement()
  {
    return owner.createElement();
  }

  public WDObjet getElementByIndice(long _indice)
  {
    return owner.getElementByIndice(_indice);
  }

  public void sortWithContext(int _pParcoursNul,final WDContext _contexte)
  {
    owner.sortWithContext(_pParcoursNul,_contexte);
  }

  public int seek(WDContext _contexte,int _pParcoursNul,int _pParcoursZero,WDObjet[] _tParam)
  {
    return owner.seek(_contexte,_pParcoursNul,_pParcoursZero,_tParam);
  }

  public IWDParcours createParcours(WDObjet _pCritere,WDObjet _pattern,WDObjet _pValeurExporeurInterdite,WDObjet _debut,boolean _bReturnIndice,boolean _bContinue)
  {
    // The node builds the iterator and so decides its type and the checks it makes.
    return owner.createParcours(_pCritere,_pattern,_pValeurExporeurInterdite,_debut,_bReturnIndice,_bContinue);
  }

  public WDObjet getElementByKey(String _sNomProp,boolean _bTest)
  {
    return owner.getElementByKey(_sNomProp,_bTest);
  }

  public void reverse()
  {
    owner.reverse();
  }

  public void removeAll()
  {
    owner.removeAll();
  }
}
