/*
 * Creates a new WDXMLDocument on each allocate call, through the WDAllocator interface.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.allocation.WDAllocator;

/**
 * Allocateur d'instance WDXMLDocument
 */
final class WDXMLDocumentAllocator implements WDAllocator<WDXMLDocument>
{
  final public WDXMLDocument allocate()
  {
    return new WDXMLDocument();
  }
}
