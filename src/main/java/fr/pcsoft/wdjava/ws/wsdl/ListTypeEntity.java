/*
 * A named WSDL node that can act as an output match. Without a name it gets an empty one.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class ListTypeEntity extends WsdlBaseNode implements OutputMatch
{
	public ListTypeEntity( String _sName )
	{
		super( _sName );
	}
	
	public ListTypeEntity()
	{
		this("");
	}
}
