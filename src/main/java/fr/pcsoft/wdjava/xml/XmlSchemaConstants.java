package fr.pcsoft.wdjava.xml;

/**
 * Définition de constantes pour la gestion de la norme XML Schema.
 */
public interface XmlSchemaConstants
{

  /**
   * URI XML Schema 2001.
   */
  public static  final String XML_SCHEMA_2001_URI = XmlSchemaConstants.W3C_ROOT_URI+"/2001/XMLSchema";

  /**
   * URI XML Schema 2000
   */
  public static  final String XML_SCHEMA_2000_URI = XmlSchemaConstants.W3C_ROOT_URI+"/2000/10/XMLSchema";

  /**
   * URI XML Schema 1999
   */
  public static  final String XML_SCHEMA_1999_URI = XmlSchemaConstants.W3C_ROOT_URI+"/1999/XMLSchema";

  /**
   * Racine W3C
   */
  public static  final String W3C_ROOT_URI = "http://www.w3.org";

  public static  final String EMPTY_C = "";

  public static  final String EMPTY_E = "";

  public static  final String EMPTY_F = "";

}
