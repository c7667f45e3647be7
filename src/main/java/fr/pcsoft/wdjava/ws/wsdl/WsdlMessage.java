/*
 * One WSDL message: its parts in creation order and a wrapped flag. createPart links each new part
 * back to this message and appends it to a list made on first use. getPart and getPartCount treat
 * a missing list as empty, but getParts returns null in that case. reset resets each part and
 * drops the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsdlMessage extends WsdlComponent
{
	private LinkedList<WsdlPart> parts = null;
	private boolean wrapped = false;

	final WsdlPart createPart( String _partName )
	{
		WsdlPart part = new WsdlPart( _partName );
		part.setMessage( this );
		addPart( part );
		return part;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		super.reset();
		if( parts != null )
		{
			for( WsdlPart part : parts )
			{
				part.reset();
			}
			parts.clear();
			parts = null;
		}
	}

	private final void addPart( WsdlPart part )
	{
		if( parts == null )
			parts = new LinkedList<WsdlPart>();
		parts.add( part );
	}

	public WsdlMessage( XmlQualifiedName _sName )
	{
		super( _sName );
	}

	public Iterator<WsdlPart> getParts()
	{
		return parts != null ? parts.iterator() : null;
	}

	public final WsdlPart getPart( int _iIndex )
	{
		// An index out of range, or a message with no parts, gives null instead of an exception.
		// For example, index 2 of a two-part message returns null.
		return ( parts == null || _iIndex < 0 || _iIndex >= parts.size() ) ? null : parts.get( _iIndex );
	}

	public final int getPartCount()
	{
		return parts != null ? parts.size() : 0;
	}

	final void setWrapped( boolean _bWrapped )
	{
		wrapped = _bWrapped;
	}

	public final boolean isWrapped()
	{
		return wrapped;
	}

}
