/*
 * Maps EWDPropriete ordinals to the local codes 1 to 3 for encoding, root node and version. Every
 * other ordinal stays 0, as does any constant whose lookup throws NoSuchFieldError.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.EWDPropriete;

class WDXMLDocumentPropertyIndex
{
  final static int[] propertyOrdinals;
  static
  {
    propertyOrdinals=new int[EWDPropriete.values().length];
    try{propertyOrdinals[EWDPropriete.PROP_ENCODAGE.ordinal()]=0x001;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NOEUDRACINE.ordinal()]=0x002;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_VERSION.ordinal()]=0x003;}catch (NoSuchFieldError ignore){}
  }
}
