/*
 * Exposes a WDXMLNoeud as an AbstractWDCollection by forwarding reads, edits, reordering, sorting,
 * searching and iteration to the node. Three calls stay local: release and razVariable do nothing,
 * and isAllocated is always true. A caller that disposes of or resets this view therefore leaves
 * the node untouched. getElementClass always answers WDXMLNoeud.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.AbstractWDCollection;

class WDXMLNoeudCollectionView extends AbstractWDCollection
{
  /**
   * The view keeps no state of its own besides the node it wraps.
   */
  WDXMLNoeudCollectionView(final WDXMLNoeud owner)
  {
    this.owner = owner;
  }

  @Override
  public Class getElementClass()
  {
    return WDXMLNoeud.class;
  }

  @Override
  public void sortWithContext(int _nPosition,WDContext _contexte)
  {
    owner.sortWithContext(_nPosition,_contexte);
  }
  
  @Override
  public int add(WDObjet _elem,int _ajouter)
  {
    return owner.add(_elem,_ajouter);
  }

  @Override
  public long getNbElementTotal()
  {
    return owner.getNbElementTotal();
  }
  
  @Override
  public void removeAll()
  {
    // removeAll is forwarded, so unlike release it does change the node.
    owner.removeAll();
  }

  @Override
  public void shuffle()
  {
    owner.shuffle();
  }

  public WDObjet getElementByKey(String _sNomProp, boolean _bTest)
  {
    return owner.getElementByKey(_sNomProp, _bTest);
  }

  @Override
  public WDObjet createElement()
  {
    return owner.createElement();
  }

  @Override
  public int remove(WDObjet _elem)
  {
    return owner.remove(_elem);
  }

  /**
   * Does nothing, so releasing the view never releases the node or its children.
   */
  @Override
  public void release()
  {
  }

  @Override
  public WDObjet getElementByIndice(long _indice)
  {
    return owner.getElementByIndice(_indice);
  }

  @Override
  public int getTypeElement()
  {
    return owner.getTypeElement();
  }

  /**
   * Resetting the view leaves the node's content as it is.
   */
  @Override
  public void razVariable()
  {
  }

  @Override
  public int seek(WDContext _contexte,int _pParcoursNul,int _pParcoursZero,WDObjet[] _tParam)
  {
    return owner.seek(_contexte,_pParcoursNul,_pParcoursZero,_tParam);
  }

  @Override
  public IWDParcours createParcours(WDObjet _pCritere,WDObjet _pattern,WDObjet _pValeurExporeurInterdite,WDObjet _debut,boolean _bReturnIndice,boolean _bContinue)
  {
    return owner.createParcours(_pCritere,_pattern,_pValeurExporeurInterdite,_debut,_bReturnIndice,_bContinue);
  }

  @Override
  public void swapElements(int _nPosition1,int _nPosition2)
  {
    owner.swapElements(_nPosition1,_nPosition2);
  }

  @Override
  public void moveElement(int _nPosition1,int _nPosition2)
  {
    owner.moveElement(_nPosition1,_nPosition2);
  }

  @Override
  public void reverse()
  {
    owner.reverse();
  }

  @Override
  public void insert(WDObjet _elem,WDObjet _indice,int _ajouter)
  {
    owner.insert(_elem,_indice,_ajouter);
  }

  @Override
  public int sortByCriteria(int _bRetourIndice,WDObjet[] _tParam)
  {
    return owner.sortByCriteria(_bRetourIndice,_tParam);
  }

  /**
   * Always true, unlike WDXMLNoeudCollectionDelegate, which asks the node.
   */
  public boolean isAllocated()
  {
    return true;
  }

  /**
   * Target of every forwarded call; final and set once in the constructor.
   */
  final WDXMLNoeud owner;

}
