/*
 * Holds the definitions read from one WSDL file and answers lookups across all of them. The static
 * parse entry point delegates to WsdlParser, and definitions are added only through createBinding,
 * which also links each one back to this document. Each lookup walks the definitions in creation
 * order and returns the first non-null hit. Plain-string names are qualified with each
 * definition's own target namespace, so one local name is tried in every namespace in turn.
 * dispose resets every definition and drops the list, so it must be the last call made on an
 * instance.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.LinkedList;

/**
 * Gestion d'un document WSDL <br>
 */
public class WsdlDocument
{
    /**
     * First argument to MessageBundles.getFormattedMessage, combined with the file path, when
     * parse fails; it is built once when the class loads.
     */
    private final static String   ENCODED_LABEL = decodeChars(stringToChars(""));

    /**
     * Lecture d'un document WSDL<br>
     * 
     * @param filePath
     *            chemin d'accès vers le fichier<br>
     * @return soit un objet WsdlDocument correspondant au document ou null en cas d'erreur<br>
     */
    public static final WsdlDocument parse(String filePath)
    {
        // Stays null when the parser throws, so callers of parse must check the result.
        WsdlDocument result = null;
        WsdlParser parser = new WsdlParser();

        try {
            result = parser.parseServiceDescription(filePath);
        }
        catch (WSException ex) {
            // The error carries the exception's code plus two texts: the formatted message naming
            // the file and the exception's own message. If raiseError returns, parse then returns
            // null.
            WDErreurManager.raiseError(ex.getErrorCode(), new String[] { MessageBundles.getFormattedMessage(ENCODED_LABEL, filePath), ex.getMessage() });
        }

        return result;
    }

    private String                documentName = "";
    /**
     * Definitions in creation order; every lookup scans this list front to back, so an earlier
     * definition wins when two define the same name.
     */
    private LinkedList<WsdlDefinition> bindings     = new LinkedList<WsdlDefinition>();

    /**
     * Java picks this overload when the argument's static type is XmlQualifiedName, and it
     * searches each definition's messages by that exact name. Any other static type picks the
     * Object overload below, which returns a WsdlBinding instead.
     */
    final WsdlMessage findBinding(XmlQualifiedName bindingName)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlMessage wmsg = def.findMessage(bindingName);
            if (wmsg != null) {
                return wmsg;
            }
        }
        return null;
    }

    /**
     * Names in a built-in schema namespace (per XsdType.isTypeName) resolve straight to a built-in
     * type without reading any definition. Other names are looked up as parts of each definition's
     * service, and definitions with no service are skipped.
     */
    public final XsdTypeInfo findOperation(XmlQualifiedName queryName)
    {
        if (XsdType.isTypeName(queryName)) {
            return XsdType.fromString(queryName.getLocalName());
        }
        for (WsdlDefinition def : this.bindings) {
            XsdTypeInfo qry = def.getService() != null ? def.getService().findPart(queryName) : null;
            if (qry != null) {
                return qry;
            }
        }
        return null;
    }

    /**
     * The name is passed through unchanged; WsdlRoot.findNode qualifies plain names with each
     * operation's namespace.
     */
    public final SoapNode findElement(Object name)
    {
        for (WsdlDefinition def : this.bindings) {
            SoapNode node = def.getService() != null ? def.getService().findNode(name) : null;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Wraps the plain name in each definition's target namespace in turn: the name Foo is tried as
     * {ns1}Foo, then {ns2}Foo.
     */
    final WsdlMessage findBindingByName(String bindingName)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlMessage msgBinding = def.findMessage(new XmlQualifiedName(def.getTargetNamespace(), bindingName));
            if (msgBinding != null) {
                return msgBinding;
            }
        }

        return null;
    }

    /**
     * A qualified name is used as is; any other object is turned into a string and qualified with
     * each definition's target namespace.
     */
    final WsdlPortType findValue(Object valueName)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlPortType pt = def.findPortType(valueName instanceof XmlQualifiedName ? (XmlQualifiedName) valueName : new XmlQualifiedName(def.getTargetNamespace(), valueName.toString()));
            if (pt != null) {
                return pt;
            }
        }
        return null;
    }

    /**
     * Package-private, so only code in this package, such as the parser, can create a document.
     */
    WsdlDocument()
    {
    }

    final WsdlBinding findBinding(Object obj)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlBinding b = def.findBinding(obj instanceof XmlQualifiedName ? (XmlQualifiedName) obj : new XmlQualifiedName(def.getTargetNamespace(), obj.toString()));
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    public final WsdlPort findPort(String portName)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlPort p = def.findPort(new XmlQualifiedName(def.getTargetNamespace(), portName));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return this.documentName;
    }

    /**
     * Nettoyer l'instance en cours de destruction
     */
    public void dispose()
    {
        // Definitions are reset before the list is cleared so that each releases its own content.
        // The list is then set to null, so no lookup may follow dispose.
        this.documentName = null;
        if (this.bindings != null) {
            for (WsdlDefinition def : this.bindings) {
                def.reset();
            }
            this.bindings.clear();
            this.bindings = null;
        }
    }

    /**
     * @return Returns the documentName.
     */
    public final String getDocumentName()
    {
        return this.documentName;
    }

    /**
     * @param documentName
     *            The documentName to set.
     */
    public final void setDocumentName(String documentName)
    {
        this.documentName = documentName;
    }

    /**
     * @param binding
     *            la définition à ajouter
     */
    private final void addBinding(WsdlDefinition binding)
    {
        this.bindings.add(binding);
    }

    /**
     * Each new definition is linked back to this document through setSchema before it is appended,
     * so it comes after all earlier ones in every lookup.
     */
    final WsdlDefinition createBinding()
    {
        WsdlDefinition result = new WsdlDefinition();
        result.setSchema(this);
        addBinding(result);
        return result;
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
            // Each character is XORed with one of five constants chosen by its index modulo 5. The
            // result is interned, so equal decoded strings share one instance.
            chars[i] = (char) (chars[i] ^ ((i % 5 == 0) ? 30 : ((i % 5 == 1) ? 39 : ((i % 5 == 2) ? 97 : ((i % 5 == 3) ? 38 : 63)))));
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
        // Only a one-character input gets an extra XOR here; longer inputs pass unchanged to
        // decodeChars.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 63);
        }
        return chars;
    }

    /**
     * The binding operation of that name in the document, null if none.
     */
    public final WsdlBindingOperation findBindingOperation(String name)
    {
        for (WsdlDefinition def : this.bindings) {
            WsdlBindingOperation op = def.findBindingOperation(name);
            if (op != null) {
                return op;
            }
        }
        return null;
    }
}
