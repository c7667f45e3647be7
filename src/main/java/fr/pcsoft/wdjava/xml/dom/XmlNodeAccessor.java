/*
 * Gives access to a wrapped DOM node and to the parent accessor.
 */
package fr.pcsoft.wdjava.xml.dom;

import org.w3c.dom.Node;

public interface XmlNodeAccessor
{
  public XmlNodeAccessor getParent();
  
  public Node getDomNode();
}
