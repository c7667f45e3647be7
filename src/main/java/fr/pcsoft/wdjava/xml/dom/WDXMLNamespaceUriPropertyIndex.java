/*
 * Maps EWDPropriete ordinals to code 1 for URI and code 2 for name. Other ordinals, and constants
 * missing at run time, stay 0.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.EWDPropriete;

class WDXMLNamespaceUriPropertyIndex
{
  final static int[] propertyOrdinals;
  static
  {
    propertyOrdinals= new int[EWDPropriete.values().length];
    try{propertyOrdinals[EWDPropriete.PROP_URI.ordinal()]=0x001;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NOM.ordinal()]=0x002;}catch (NoSuchFieldError ignore){}
  }
}
