package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.wsdl.WsdlRoot;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
public class SoapOperation
{

    private final static String ENCODED_STRING = decodeChars(stringToChars(""));

    public final SoapQuery createQuery(String name, boolean registering)
    {
        SoapQuery query = new SoapQuery(name, this);
        if (!registering) {
            registerPart(query);
        }
        return query;
    }

    private final void registerPart(SoapPart part)
    {
        if (this.parts == null) {
            this.parts = new HashMap<XmlQualifiedName, SoapPart>();
        }
        this.parts.put(part.getQName(), part);
    }

    private String                              name      = "";
    private WsdlRoot            owner     = null;
    private String                              namespace = "";
    private Map<XmlQualifiedName, SoapPart>     parts     = null;
    private Map<XmlQualifiedName, SoapStruct>   elements  = null;
    private boolean                             encoded   = false;

    public void dispose()
    {
        this.owner = null;
        this.name = null;
        this.namespace = null;
        if (this.parts != null) {
            for (SoapPart part : this.parts.values()) {
                part.dispose();
            }
            this.parts.clear();
            this.parts = null;
        }
        if (this.elements != null) {
            for (SoapStruct part : this.elements.values()) {
                part.dispose();
            }
            this.elements.clear();
            this.elements = null;
        }
    }

    public final boolean isEncoded()
    {
        return this.encoded;
    }

    /**
     * @param node
     */
    private final void registerElement(SoapStruct node)
    {
        if (this.elements == null) {
            this.elements = new HashMap<XmlQualifiedName, SoapStruct>();
        }
        this.elements.put(node.getQName(), node);
    }

    /**
     * @return Returns the namespace.
     */
    public String getNamespace()
    {
        return this.namespace;
    }

    /**
     * Constructeur d'une instance
     * 
     * @param name
     *            le nom de la méthode
     */
    public SoapOperation(String name)
    {
        this.name = name;
    }

    /**
     * @return Returns the owner.
     */
    public final WsdlRoot getOwner()
    {
        return this.owner;
    }

    public final SoapStruct createElement(String name, boolean registering)
    {
        SoapStruct node = new SoapStruct(name, this);
        if (registering) {
            registerElement(node);
        }
        return node;
    }

    /**
     * @param namespace
     *            The namespace to set.
     */
    public final void setNamespace(String namespace)
    {
        this.namespace = namespace != null ? namespace : "";
    }

    /**
     * @param owner
     *            The owner to set.
     */
    public final void setOwner(WsdlRoot owner)
    {
        this.owner = owner;
    }

    public final SoapPart findPart(XmlQualifiedName dataType)
    {
        return this.parts != null ? this.parts.get(dataType) : null;
    }

    public final SoapNode findNode(XmlQualifiedName type)
    {
        SoapNode found = this.elements != null ? this.elements.get(type) : null;
        if (found == null) {
            found = this.parts != null ? this.parts.get(type) : null;
        }
        return found;
    }

    /**
     * @return Returns the name.
     */
    public final String getName()
    {
        return this.name;
    }

    /**
     * @param childName
     *            le nom de l'élément fils
     * @param registering
     *            si faux, l'élément est enregistré parmi les parties
     * @return l'élément créé
     */
    public final SoapChild createChild(String childName, boolean registering)
    {
        SoapChild p = new SoapChild(childName, this);
        if (!registering) {
            registerPart(p);
        }

        return p;
    }

    /**
     * @param use
     */
    public final void setEncoded(String use)
    {
        this.encoded = ENCODED_STRING.equals(use);
    }

    /**
     * Decoder le tableau de caractères spécifiés de façon à avoir une chaine de caractères correspondante
     * 
     * @param chars
     *            tableau de caractères
     * @return chaine de caractère décodée
     */
    private static String decodeChars(char[] chars)
    {
        String sRes = null;
        for (int i = 0, l = chars.length; i < l; i++) {
            chars[i] = (char) (chars[i] ^ ((i % 5 == 0) ? 118 : ((i % 5 == 1) ? 127 : ((i % 5 == 2) ? 66 : ((i % 5 == 3) ? 99 : 62)))));
        }
        sRes = new String(chars);
        return sRes.intern();
    }

    /**
     * Convertir une chaine en tableau de caractère
     * 
     * @param str
     *            chaine à convertir <br>
     * @return le tableau de caractères corréspondant au contenu de la chaine
     */
    private static char[] stringToChars(String str)
    {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 62);
        }
        return chars;
    }
}
