package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public abstract class WsdlBaseNode implements WsdlNode
{

    private String name = null;
    private WsdlMessage message = null;

    /**
     * @param nodeName
     */
    public WsdlBaseNode(String nodeName)    {
        setName(nodeName);
    }

    /**
     * @return Returns the nodeName.
     */
    public final String getName()    {
        return name;
    }

    /**
     * @param name The name to set.
     */
    final void setName(String name)    {
        this.name = name == null ? "" : name;
    }

    /**
     * @return Returns the message.
     */
    public WsdlMessage getMessage()    {
        return message;
    }

    /**
     * @param message The message to set.
     */
    final void setMessage(WsdlMessage message)    {
        this.message = message;
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#reset()
     */
    @Override
    public void reset()
    {
        this.name = null;
    }

    /* (non-Javadoc)
     * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#getSchema()
     */
    @Override
    public WsdlDocument getSchema()
    {
        return null;
    }

}
