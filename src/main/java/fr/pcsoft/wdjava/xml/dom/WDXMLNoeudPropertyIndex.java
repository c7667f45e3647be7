/*
 * Maps EWDPropriete ordinals to the local codes 1 to 8 for attribute, exists, namespace, declared
 * namespace, child node, XML source, name and type; all other ordinals stay 0.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.EWDPropriete;

class WDXMLNoeudPropertyIndex
{
  final static int[] propertyOrdinals;
  static
  {
    propertyOrdinals=new int[EWDPropriete.values().length];
    // Each assignment has its own try, so a constant missing from EWDPropriete at run time raises
    // NoSuchFieldError and leaves only its own slot at 0.
    try{propertyOrdinals[EWDPropriete.PROP_ATTRIBUT.ordinal()]=0x001;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_EXISTE.ordinal()]=0x002;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NAMESPACE.ordinal()]=0x003;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NAMESPACEDECLARE.ordinal()]=0x004;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NOEUDFILS.ordinal()]=0x005;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_SOURCEXML.ordinal()]=0x006;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_NOM.ordinal()]=0x007;}catch (NoSuchFieldError ignore){}
    try{propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()]=0x008;}catch (NoSuchFieldError ignore){}
  }
}
