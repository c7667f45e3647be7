package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * A type that can be declared anonymously inside an element (a simple or a complex type).
 */
public interface SoapParticle extends XsdTypeInfo
{
}
