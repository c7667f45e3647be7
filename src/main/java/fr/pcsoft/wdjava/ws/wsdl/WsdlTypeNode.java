/*
 * WsdlOperationMessage marked with OutputMatch and adding no members; the no-argument constructor
 * gives an empty node name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlTypeNode extends WsdlOperationMessage implements OutputMatch
{

    /**
     * @param nodeName
     */
    public WsdlTypeNode(String nodeName)
    {
        super(nodeName);
    }

    public WsdlTypeNode()
    {
        this("");
    }

}
