/*
 * Represents built-in XML Schema simple types, each wrapping one SoapDataType kind. fromString
 * maps a local type name to a kind and returns shared instances for the common kinds, so callers
 * get the same object for the same name; a few kinds get a fresh instance on each call. isTypeName
 * checks whether a qualified name belongs to one of three recognised schema namespaces, and
 * getQName always reports the first of them. Two instances match when their kinds are equal,
 * whatever their identity.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.SoapValue;
import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

public class XsdType implements XsdTypeInfo
{
    /**
     * Namespace strings compared case-insensitively by isTypeName; the first entry is also the
     * namespace that getQName writes.
     */
    private static final String[] ENCODED_NAMES = { decodeChars(stringToChars("")),
            decodeChars(stringToChars("")),
            decodeChars(stringToChars("")) };

    /**
     * Shared instances returned by fromString, so every caller asking for these kinds holds the
     * same object.
     */
    private static final XsdType  STRING_TYPE      = new XsdType(SoapDataType.STRING);
    private static final XsdType  INTEGER_TYPE     = new XsdType(SoapDataType.INTEGER);

    private static final XsdType  DATE_TIME_TYPE   = new XsdType(SoapDataType.DATE_TIME);
    private static final XsdType  DATE_TYPE        = new XsdType(SoapDataType.DATE);
    private static final XsdType  TIME_TYPE        = new XsdType(SoapDataType.TIME);
    private static final XsdType  LONG_TYPE        = new XsdType(SoapDataType.LONG);

    private static final XsdType  BOOLEAN_TYPE     = new XsdType(SoapDataType.BOOLEAN);
    private static final XsdType  DOUBLE_TYPE      = new XsdType(SoapDataType.DOUBLE);

    private SoapDataType kind = SoapDataType.STRING;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTypeName()    {
        return getQName().getLocalName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean matches(XsdTypeInfo other)    {
        // Compares kinds, not identity, so two separate BASE_64 instances from fromString still
        // match.
        return other instanceof XsdType && this.kind == ((XsdType) other).kind;
    }

    @Override
    public WsElement getDataFormat()    {
        return SoapValue.fromDataType(this.kind);
    }

    /**
     * @param name
     *            le type de donnée
     */
    private XsdType(SoapDataType name)    {
        this.kind = name;
    }

    public final static XsdType fromString(String localPart)
    {
        SoapDataType t = SoapDataType.getTypeFromString(localPart);
        // DECIMAL and DOUBLE share DOUBLE_TYPE, so a decimal name comes back with kind DOUBLE and
        // reports that kind's type name. Any kind not listed here, STRING included, falls through
        // to STRING_TYPE.
        switch (t) {
            case INTEGER:
                return INTEGER_TYPE;
            case DECIMAL:
            case DOUBLE:
                return DOUBLE_TYPE;
            case DATE_TIME:
                return DATE_TIME_TYPE;
            case DATE:
                return DATE_TYPE;
            case TIME:
                return TIME_TYPE;
            case LONG:
                return LONG_TYPE;
            case BOOLEAN:
                return BOOLEAN_TYPE;
            // These kinds have no cached instance, so each call allocates a new object, and
            // callers must compare them with matches rather than ==.
            case BASE_64:
            case BASE_64_2:
            case DURATION:
                return new XsdType(t);
        }
        return STRING_TYPE;
    }

    public final static boolean isTypeName(XmlQualifiedName name)
    {
        String uri = name.getNamespace();
        // Only the namespace is checked; the local name is ignored, so any local name in these
        // namespaces counts as a built-in type name.
        return uri.equalsIgnoreCase(ENCODED_NAMES[0]) || uri.equalsIgnoreCase(ENCODED_NAMES[1]) || uri.equalsIgnoreCase(ENCODED_NAMES[2]);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XmlQualifiedName getQName()    {
        // The local name is the kind's toString, which is also what getTypeName returns.
        return new XmlQualifiedName(ENCODED_NAMES[0], this.kind.toString());
    }

    public void reset()    {
        this.kind = null;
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
            // Same scheme as in WsdlDocument, but with this class's own five constants, chosen by
            // the index modulo 5.
            chars[i] = (char) (chars[i] ^ ((i % 5 == 0) ? 36 : ((i % 5 == 1) ? 119 : ((i % 5 == 2) ? 44 : ((i % 5 == 3) ? 50 : 21)))));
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
            // Only a one-character input is XORed here; longer inputs go unchanged to decodeChars.
            chars[0] = (char) (chars[0] ^ 21);
        }
        return chars;
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo#isNil()
     */
    @Override
    public boolean isNil()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo#isSimple()
     */
    @Override
    public boolean isSimple()
    {
        // C'est un type simple
        return true;
    }

}
