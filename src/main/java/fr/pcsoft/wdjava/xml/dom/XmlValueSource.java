package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.xml.XmlParseException;

/**
 * Fournit le texte d'un élément XML.
 */
public interface XmlValueSource
{

  public String getText(boolean format) throws XmlParseException;

}
