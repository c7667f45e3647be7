/*
 * WsdlOperationMessage marked with InputMatch and adding no members; the no-argument constructor
 * gives an empty node name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlMessageNode extends WsdlOperationMessage implements InputMatch
{

    /**
     * @param nodeName
     */
    public WsdlMessageNode(String nodeName)
    {
        super(nodeName);
    }

    public WsdlMessageNode()
    {
        this("");
    }

}
