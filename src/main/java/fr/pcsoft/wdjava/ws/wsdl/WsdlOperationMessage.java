/*
 * A named link from a WSDL operation to a message. The name comes from the constructor, and the
 * message is attached later through the package-private setMessage. getSchema goes through that
 * message. reset clears both the name and the message.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public abstract class WsdlOperationMessage implements WsdlNode
{

    /**
     * Never null between construction and reset, because setName turns null into an empty string;
     * only reset sets it back to null.
     */
    private String      name    = null;
    private WsdlMessage message = null;

    /**
     * @param nodeName
     */
    public WsdlOperationMessage(String nodeName)
    {
        setName(nodeName);
    }

    /**
     * @return Returns the nodeName.
     */
    public final String getName()
    {
        return name;
    }

    @Override
    public WsdlDocument getSchema()
    {
        // Null until setMessage has linked a message.
        return this.message != null ? this.message.getSchema() : null;
    }

    /**
     * @see fr.pcsoft.wdjava.ws.wsdl.WsdlNode#reset()
     */
    @Override
    public void reset()
    {
        this.name = null;
        this.message = null;
    }

    /**
     * @param message
     *            The message to set.
     */
    final void setMessage(WsdlMessage message)
    {
        this.message = message;
    }

    /**
     * @return Returns the message.
     */
    public WsdlMessage getMessage()
    {
        return message;
    }

    /**
     * @param name
     *            The name to set.
     */
    final void setName(String name)
    {
        // Null becomes an empty string, so callers can compare names without a null check.
        this.name = name == null ? "" : name;
    }
}
