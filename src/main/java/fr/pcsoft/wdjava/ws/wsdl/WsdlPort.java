/*
 * A WSDL port holding its endpoints in creation order. createEndpoint appends a new item to a list
 * made on first use. findEndpoint returns the first endpoint with an equal name, and
 * getFirstEndpoint returns the first one created; both give null when there are none. reset resets
 * each endpoint and drops the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.LinkedList;

public class WsdlPort extends WsdlComponent
{
	private LinkedList<WsdlPortItem> endpoints = null;

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		super.reset();
		if( endpoints != null )
		{
			for( WsdlPortItem sitem : endpoints )
			{
				sitem.reset();
			}
			endpoints.clear();
			endpoints = null;
		}
	}

	final WsdlPortItem createEndpoint( String _portName )
	{
		// The new item gets no back-link to this port; its binding is set through setBinding.
		WsdlPortItem item = new WsdlPortItem( _portName );
		registerEndpoint( item );
		return item;
	}

	private final void registerEndpoint( WsdlPortItem _item )
	{
		if( endpoints == null )
			endpoints = new LinkedList<WsdlPortItem>();
		endpoints.add( _item );
	}

	public final WsdlPortItem findEndpoint( String _endpoint )
	{
		if( endpoints != null && endpoints.size() > 0 )
		{
			for( WsdlPortItem item : endpoints )
			{
				// Names are compared exactly, so the first endpoint created wins when two share a
				// name.
				if( item.getName().equals( _endpoint ) )
				{
					return item;
				}
			}
		}
		return null;
	}

	public WsdlPort( XmlQualifiedName _sName )
	{
		super( _sName );
	}

	public final WsdlPortItem getFirstEndpoint()
	{
		return endpoints != null && endpoints.size() > 0 ? endpoints.get( 0 ) : null;
	}
}
