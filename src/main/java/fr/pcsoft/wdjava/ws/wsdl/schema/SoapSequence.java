package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * A holder of child element declarations (a complex type, an extension).
 */
public interface SoapSequence
{
	void addElement(SoapStruct element);
}
