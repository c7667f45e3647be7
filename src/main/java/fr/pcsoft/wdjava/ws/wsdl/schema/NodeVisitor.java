/*
 * Callback that receives SoapStruct instances; SchemaContainer implements it by collecting them.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
public interface NodeVisitor
{
    public void visit(SoapStruct owner);
}
