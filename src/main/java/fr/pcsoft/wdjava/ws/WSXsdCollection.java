/*
 * Abstract XSD entity, built from a WSDL document and a SOAP node, that is also an IWDCollection.
 * Subclasses must implement fillCollection, which receives another IWDCollection.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;

abstract class WSXsdCollection extends WDWSEntiteXSD implements IWDCollection
{
    WSXsdCollection(WsdlDocument pDocument,SoapNode pElementSoap)
    {
        super(pDocument, pElementSoap);
    }

    public abstract void fillCollection(IWDCollection collection);
}
