/*
 * One part of a WSDL message: its name, its owning message and a qualified name. WsdlOperation
 * reads that name either as an XSD type name or as an element name. initQName sets the qualified
 * name only once and ignores later calls with a debug assertion. getSchema goes through the owning
 * message, so setMessage must come first.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

public class WsdlPart implements WsdlNode
{
	private WsdlMessage message = null;
	private String name = "";
	private XmlQualifiedName qname = null;

	final void initQName( XmlQualifiedName _xmlQName )
	{
		// A second call is flagged, and the first qualified name is kept.
		DebugLog.assertNull( qname, debugTag );
		if( qname == null )
		{
			qname = _xmlQName;
		}
	}

	public final String getName()
	{
		return name;
	}

	public final XmlQualifiedName getQName()
	{
		return qname;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		// reset clears the message and the name but keeps the qualified name.
		this.message = null;
		this.name = null;
	}

	public WsdlPart( String _sName )
	{
		// A null name becomes empty, so getName does not return null before reset.
		if( _sName == null )
			_sName = "";
		name = _sName;
	}

	final void setMessage( WsdlMessage _message )
	{
		message = _message;
	}

	public final WsdlMessage getMessage()
	{
		return message;
	}

	public WsdlDocument getSchema()
	{
		return message.getSchema();
	}

	/**
	 * Decodes an obfuscated constant.
	 */
	private static String unscramble( char[] _chars )
	{
		for( int i = 0; i < _chars.length; i++ )
		{
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 99;
					break;
				case 1:
					key = 49;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 104;
					break;
				default:
					key = 3;
					break;
			}
			_chars[ i ] = (char) ( _chars[ i ] ^ key );
		}
		return new String( _chars ).intern();
	}

	private static char[] toChars( String _value )
	{
		char[] chars = _value.toCharArray();
		if( chars.length == 1 )
			chars[ 0 ] ^= 3;
		return chars;
	}
	
	/** The Constant debugTag. */
	private final static String debugTag = unscramble( toChars( "" ) );
}
