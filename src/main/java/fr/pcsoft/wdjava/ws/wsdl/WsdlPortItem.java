/*
 * One endpoint of a port: its name, its address and its binding. The schema comes from the
 * binding, or is null until setBinding is called.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class WsdlPortItem implements WsdlNode
{
	private WsdlBinding binding = null;
	private String name = "";
	private String endpoint = "";

	public final String getEndpoint()
	{
		return endpoint;
	}

	public WsdlPortItem( String _sName )
	{
		// A null name becomes empty.
		if( _sName == null )
			_sName = "";
		name = _sName;
	}

	final void setBinding( WsdlBinding binding )
	{
		this.binding = binding;
	}

	/**
	 * {@inheritDoc}
	 */
	public WsdlDocument getSchema()
	{
		return binding != null ? binding.getSchema() : null;
	}

	public final WsdlBinding getBinding()
	{
		return binding;
	}

	public final String getName()
	{
		return name;
	}

	final void setEndpoint( String _sEndpoint )
	{
		endpoint = _sEndpoint;
	}

	public void reset()
	{
		// reset keeps the endpoint address.
		this.binding = null;
		this.name = null;
	}

}
