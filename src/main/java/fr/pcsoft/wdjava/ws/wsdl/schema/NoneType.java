package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
public class NoneType implements XsdTypeInfo
{
    private final static String ENCODED_NAME = decodeChars(stringToChars(""));
    public final static NoneType INSTANCE = new NoneType();
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean matches(XsdTypeInfo other)    {
        return other == INSTANCE;
    }

    @Override
    public WsElement getDataFormat()    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTypeName()    {
        return ENCODED_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XmlQualifiedName getQName()    {
        return new XmlQualifiedName("", getTypeName());
    }

    public void reset()    {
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
            chars[i] = (char) (chars[i] ^ ((i % 5 == 0) ? 121 : ((i % 5 == 1) ? 25 : ((i % 5 == 2) ? 39 : ((i % 5 == 3) ? 15 : 29)))));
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
            chars[0] = (char) (chars[0] ^ 29);
        }
        return chars;
    }

    /**
     * Privatisation du constructeur pour garantir l'existence d'une seule instance
     */
    private NoneType()    {
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo#isNil()
     */
    @Override
    public boolean isNil()
    {
        return true;
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo#isSimple()
     */
    @Override
    public boolean isSimple()
    {
        // Ce n'est pas un type simple
        return false;
    }
}
