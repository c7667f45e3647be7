/*
 * Common contract for resolved schema types, implemented by XsdType for built-in simple types and
 * by NoneType as the single nil type.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
public interface XsdTypeInfo
{
    public String getTypeName();
    public boolean isNil();
    public boolean isSimple();
    public WsElement getDataFormat();
    public XmlQualifiedName getQName();
    /**
     * XsdType compares kinds, while NoneType matches only its own single instance.
     */
    public boolean matches(XsdTypeInfo other);
}
