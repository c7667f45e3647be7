/*
 * SchemaContainer subtype with no added members; it differs from other containers only by its
 * class.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

public class SchemaSequence extends SchemaContainer
{
}
