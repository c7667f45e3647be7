/*
 * Creates a new WDXMLNamespace on each allocate call, through the WDAllocator interface.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.allocation.WDAllocator;

/**
 * Allocateur d'instance WDXMLNamespace
 */
final class WDXMLNamespaceAllocator implements WDAllocator<WDXMLNamespace>
{
  final public WDXMLNamespace allocate()
  {
    return new WDXMLNamespace();
  }
}
