/*
 * Creates a new WDXMLNoeud on each allocate call, through the WDAllocator interface.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.allocation.WDAllocator;

/**
 * Allocateur d'instance WDXMLNoeud
 */
final class WDXMLNoeudAllocator implements WDAllocator<WDXMLNoeud>
{
  final public WDXMLNoeud allocate()
  {
    return new WDXMLNoeud();
  }
}
