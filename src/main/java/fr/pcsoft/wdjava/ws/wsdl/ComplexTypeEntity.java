/*
 * A named WSDL node that can act as an input match. Without a name it gets an empty local name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class ComplexTypeEntity extends WsdlBaseNode implements InputMatch
{
	public ComplexTypeEntity()
	{
		this( "" );
	}

	public ComplexTypeEntity( String _sLocalName )
	{
		super( _sLocalName );
	}

}
