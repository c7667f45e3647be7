/*
 * Owns the SOAP operations created for it and searches them for nodes and parts. createOperation
 * links each new operation back to this root and appends it. Lookups scan the operations in
 * creation order and stop at the first match. reset disposes every operation and drops the list,
 * after which createOperation starts a fresh one.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapPart;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.LinkedList;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlRoot extends WsdlComponent
{

    @Override
    public void reset()
    {
        super.reset();
        if (this.operations != null) {
            for (SoapOperation op : this.operations) {
                op.dispose();
            }
            this.operations.clear();
            this.operations = null;
        }

    }

    public SoapOperation createOperation(String name)
    {
        SoapOperation operation = new SoapOperation(name);
        operation.setOwner(this);
        // The list is created lazily, including again after reset has set it back to null.
        if (this.operations == null) {
            this.operations = new LinkedList<SoapOperation>();
        }
        this.operations.add(operation);
        return operation;
    }

    private LinkedList<SoapOperation> operations       = null;

    public WsdlRoot()
    {
        super(new XmlQualifiedName(""));
    }

    /**
     * A plain name is qualified with each operation's own namespace. With the name x and
     * operations in ns1 then ns2, the lookup tries {ns1}x, then {ns2}x.
     */
    public final SoapNode findNode(Object name)
    {
        if (this.operations == null) {
            return null;
        }
        for (SoapOperation op : this.operations) {
            SoapNode node = op.findNode(name instanceof XmlQualifiedName ? (XmlQualifiedName) name
                    : new XmlQualifiedName(op.getNamespace(), name.toString()));
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public final fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo findPart(Object name)
    {
        if (this.operations == null) {
            return null;
        }
        for (SoapOperation op : this.operations) {
            // Same qualification rule as findNode, but only registered parts are searched, not
            // elements.
            SoapPart part = op.findPart(name instanceof XmlQualifiedName ? (XmlQualifiedName) name : new XmlQualifiedName(op.getNamespace(), name.toString()));
            if (part != null) {
                return part;
            }
        }
        return null;
    }
}
