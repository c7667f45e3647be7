/*
 * One operation of a WSDL binding. It records its name, owning binding, target namespace, linked
 * operation node, type map, encoding and simple-type children, and resolves its style: its own
 * style if set, otherwise the binding's. The setters are package-private, so code in this package
 * fills the object in after construction. The schema is reached through the linked operation node.
 * reset resets each owned entity before dropping it.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlBindingOperation implements WsdlNode
{
    /**
     * Three strings built once, at class load, by passing each literal through stringToChars and
     * then decodeChars. setStyle compares the style with entries 1 and 2 and passes entry 0 to the
     * assertion.
     */
    private final static String[] ENCODED_STRINGS = { decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")) };

    /**
     * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#reset()
     */
    @Override
    public void reset()
    {
        // Each owned entity is reset before its reference is dropped, so nested state is released
        // as well. Owner, target namespace and style are left as they are.
        this.document = null;
        this.name = null;

        if (this.typeMap != null) {
            this.typeMap.reset();
            this.typeMap = null;
        }

        if (this.encoding != null) {
            this.encoding.reset();
            this.encoding = null;
        }

        if (this.children != null) {
            for (SimpleTypeEntity child : this.children) {
                child.reset();
            }
            this.children.clear();
            this.children = null;
        }
    }

    private WsdlOperation     document = null;
    private WsdlBinding       owner    = null;
    private String            name     = "";
    private String            targetNamespace;
    private ComplexTypeEntity typeMap;
    private ListTypeEntity    encoding;
    /**
     * Null until setChildren is called; reset resets each child, then clears the list and sets the
     * field back to null.
     */
    private LinkedList<SimpleTypeEntity> children = null;
    private BindingStyle      style;

    public WsdlBindingOperation(String bindingName)
    {
        // A null binding name becomes an empty string, so getName returns non-null until reset
        // clears it.
        this.name = bindingName != null ? bindingName : "";
    }

    final void setChildren(Collection<SimpleTypeEntity> binding)
    {
        // The collection is copied into a new list, so later changes to the argument do not reach
        // this operation.
        this.children = new LinkedList<SimpleTypeEntity>(binding);
    }

    public final String getTargetNamespace()
    {
        return this.targetNamespace;
    }

    /**
     * @param style
     *            The style to set.
     */
    final void setStyle(String style)
    {
        // A null style leaves the field unset, and getStyle then falls back to the binding. A
        // value equal to entry 1, ignoring case, gives DOCUMENT. Any other value gives RPC;
        // DebugLog.assertTrue receives whether it equals entry 2.
        if (style != null) {
            if (style != null && style.equalsIgnoreCase(ENCODED_STRINGS[1])) {
                this.style = BindingStyle.DOCUMENT;
            }
            else {
                DebugLog.assertTrue(style.equalsIgnoreCase(ENCODED_STRINGS[2]), ENCODED_STRINGS[0]);
                this.style = BindingStyle.RPC;
            }
        }
    }

    /**
     * @return Returns the style.
     */
    public BindingStyle getStyle()
    {
        // The operation's own style wins. When none was set, the owning binding's style is used,
        // so the owner must be set before this is called.
        return this.style == null ? this.owner.getStyle() : this.style;
    }

    @Override
    public WsdlDocument getSchema()
    {
        // Null until setDocumentNode links an operation node; the schema is then that node's
        // schema.
        return this.document != null ? this.document.getSchema() : null;
    }

    /**
     * @return Returns the owner.
     */
    public final WsdlBinding getOwner()
    {
        return this.owner;
    }

    /**
     * @param encoding
     *            The encoding to set.
     */
    final void setEncoding(ListTypeEntity encoding)
    {
        this.encoding = encoding;
    }

    /**
     * @param owner
     *            The owner to set.
     */
    final void setOwner(WsdlBinding owner)
    {
        this.owner = owner;
    }

    /**
     * @param targetNamespace
     *            The targetNamespace to set.
     */
    final void setTargetNamespace(String targetNamespace)
    {
        this.targetNamespace = targetNamespace;
    }

    /**
     * @param doc
     *            The document to set.
     */
    final void setDocumentNode(WsdlOperation doc)
    {
        this.document = doc;
    }

    /**
     * @return Returns the document.
     */
    public final WsdlOperation getDocumentNode()
    {
        return this.document;
    }

    /**
     * @return Returns the name.
     */
    public final String getName()
    {
        return this.name;
    }

    /**
     * @param typeMap
     *            The typeMap to set.
     */
    final void setTypeMap(ComplexTypeEntity typeMap)
    {
        this.typeMap = typeMap;
    }

    /**
     * @return Returns the typeMap.
     */
    public final ComplexTypeEntity getTypeMap()
    {
        return this.typeMap;
    }

    /**
     * @return Returns the encoding.
     */
    public final ListTypeEntity getEncoding()
    {
        return this.encoding;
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
        // Works in place: each character is XORed with one of five constants, chosen by the
        // character's position modulo 5. The array passed in is overwritten.
        for (int i = 0, l = chars.length; i < l; i++) {
            chars[i] = (char) (chars[i] ^ ((i % 5 == 0) ? 16 : ((i % 5 == 1) ? 49 : ((i % 5 == 2) ? 20 : ((i % 5 == 3) ? 84 : 26)))));
        }
        sRes = new String(chars);
        // Interning makes equal results share one String instance.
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
        // Only a one-character string is XORed, with a single constant; longer or empty strings
        // come back unchanged.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 26);
        }
        return chars;
    }

}
