/*
 * A named WSDL node with no behaviour of its own. Without a name it gets an empty one.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class SimpleTypeEntity extends WsdlBaseNode 
{
	public SimpleTypeEntity()
	{
		this( "" );
	}
	
	public SimpleTypeEntity( String _sLocalName )
	{
		super( _sLocalName );
	}

}
