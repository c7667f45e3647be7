/*
 * Holds a namespace, a local name and a prefix, with any null replaced by its default, and
 * compares names without regard to case.
 */
package fr.pcsoft.wdjava.xml;

public class XmlQualifiedName
{
  final private static boolean DEFAULT_FLAG = false;

  final private static String DEFAULT_NAMESPACE = "";

  final private static String DEFAULT_PREFIX = "";

  final private String value;

  public XmlQualifiedName(String namespace, String localName)
  {
    this(namespace, localName, DEFAULT_PREFIX);
  }

  final public String getValue() {
    return value;
  }
  
  @Override
  public int hashCode()
  {
    // Both parts are lowercased before hashing so the hash agrees with the case-insensitive
    // equals; for example "A"/"x" and "a"/"X" hash alike.
    return namespace.toLowerCase().hashCode() ^ localName.toLowerCase().hashCode();
  }

  @Override
  public boolean equals(Object obj)
  {
    // Only namespace and local name are compared; the prefix kept in value plays no part in
    // equality.
    if(obj instanceof XmlQualifiedName)
    {
      XmlQualifiedName compare = (XmlQualifiedName) obj;
      
      // on ne tient pas compte de la casse
      if(namespace.equalsIgnoreCase(compare.namespace)&&localName.equalsIgnoreCase(compare.localName))
        return true;
    }
    return false;
  }

  final private String localName;

  final private String namespace;

  public XmlQualifiedName(String namespace, String localName, String prefix)
  {
    if(namespace==null)
      namespace = DEFAULT_NAMESPACE;
    if(localName==null)
      localName = "";
    if(prefix==null)
      prefix = DEFAULT_PREFIX;
    this.localName = localName;
    this.namespace = namespace;
    // The prefix is what getValue later returns.
    this.value = prefix;
  }

  public XmlQualifiedName(String localName)
  {
    // The null prefix is replaced by DEFAULT_PREFIX in the three-argument constructor.
    this(DEFAULT_NAMESPACE,localName,null);
  }

  final public String getLocalName() {
    return localName;
  }

  final public String getNamespace() {
    return namespace;
  }
  

}
