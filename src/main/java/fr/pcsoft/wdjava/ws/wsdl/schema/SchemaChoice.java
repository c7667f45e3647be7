package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
public class SchemaChoice extends SchemaContainer
{
}
