/*
 * Concrete WsdlOperationMessage with no behaviour of its own; the no-argument constructor uses an
 * empty node name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlElement extends WsdlOperationMessage
{

    public WsdlElement()
    {
        this("");
    }

    /**
     * @param nodeName
     */
    public WsdlElement(String nodeName)
    {
        super(nodeName);
    }

}
