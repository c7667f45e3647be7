/*
 * Root of one WSDL definition. It owns its messages, port types, bindings and ports in maps keyed
 * by qualified name, plus one service node and the schema document. Each create method builds a
 * component, points it back at this definition and registers it, replacing any earlier entry with
 * an equal name. The ByName variants build that name in the target namespace, so
 * setTargetNamespace should come first. Find methods return null when nothing of that kind was
 * created, and reset resets every owned component before dropping the maps.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.HashMap;
import java.util.Map;

public class WsdlDefinition implements WsdlNode
{
	private WsdlDocument schema = null;
	private String targetNamespace = "";
	private WsdlRoot service = null;
	private Map<XmlQualifiedName, WsdlMessage> messages = null;
	private Map<XmlQualifiedName, WsdlPortType> portTypes = null;
	private Map<XmlQualifiedName, WsdlBinding> bindings = null;
	private Map<XmlQualifiedName, WsdlPort> ports = null;

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		schema = null;
		// reset leaves the namespace null; setTargetNamespace brings back a non-null value.
		targetNamespace = null;
		if( service != null )
		{
			service.reset();
			service = null;
		}
		if( messages != null )
		{
			for( WsdlMessage msg : messages.values() )
			{
				msg.reset();
			}
			messages.clear();
			messages = null;
		}
		if( portTypes != null )
		{
			for( WsdlPortType spt : portTypes.values() )
			{
				spt.reset();
			}
			portTypes.clear();
			portTypes = null;
		}
		if( bindings != null )
		{
			for( WsdlBinding sb : bindings.values() )
			{
				sb.reset();
			}
			bindings.clear();
			bindings = null;
		}

		if( ports != null )
		{
			for( WsdlPort sp : ports.values() )
			{
				sp.reset();
			}
			ports.clear();
			ports = null;
		}
	}

	private final void attachService( WsdlRoot _serviceNode )
	{
		// Only one service is kept: a second one is refused with a debug assertion, and the first
		// one stays.
		DebugLog.assertNull( service, LOG_TAGS[ 0 ] );

		if( service == null )
		{
			service = _serviceNode;
		}
	}

	final WsdlRoot createService()
	{
		WsdlRoot service = new WsdlRoot();
		service.setDefinition( this );
		// If a service is already attached, the returned node is not the stored one. getTypes
		// creates a service only when none exists.
		attachService( service );
		return service;
	}

	final void setTargetNamespace( String _sTargetNamespace )
	{
		// A null namespace becomes an empty one, so the names built from it later do not get a
		// null namespace.
		if( _sTargetNamespace == null )
			_sTargetNamespace = "";
		targetNamespace = _sTargetNamespace;
	}

	private final void registerPort( WsdlPort _port )
	{
		if( ports == null )
			ports = new HashMap<XmlQualifiedName, WsdlPort>();
		// A port with an equal qualified name replaces the earlier one in the map.
		ports.put( _port.getQName(), _port );
	}

	private final void registerPortType( WsdlPortType _sPortType )
	{
		if( portTypes == null )
			portTypes = new HashMap<XmlQualifiedName, WsdlPortType>();
		portTypes.put( _sPortType.getQName(), _sPortType );
	}

	final WsdlPort createPort( String portName )
	{
		// The port's qualified name uses the current target namespace.
		XmlQualifiedName qName = new XmlQualifiedName( targetNamespace, portName );
		WsdlPort port = new WsdlPort( qName );
		port.setDefinition( this );
		registerPort( port );
		return port;
	}

	public String getTargetNamespace()
	{
		return targetNamespace;
	}

	private final void registerBinding( WsdlBinding _sBinding )
	{
		if( bindings == null )
			bindings = new HashMap<XmlQualifiedName, WsdlBinding>();
		bindings.put( _sBinding.getQName(), _sBinding );
	}

	/**
	 * The types section (the schemas), made on first use.
	 */
	final WsdlRoot getTypes()
	{
		// Returns the attached service, or creates and attaches one on the first call.
		return service != null ? service : createService();
	}

	public final WsdlRoot getService()
	{
		return service;
	}

	final WsdlMessage createMessage( XmlQualifiedName _sMessageName )
	{
		WsdlMessage message = new WsdlMessage( _sMessageName );
		message.setDefinition( this );
		registerMessage( message );
		return message;
	}

	final WsdlPort findPort( XmlQualifiedName _sPortName )
	{
		// A null map means no port was ever created, so the result is null.
		return ( ports == null ) ? null : ports.get( _sPortName );
	}

	private final void registerMessage( WsdlMessage message )
	{
		if( messages == null )
			messages = new HashMap<XmlQualifiedName, WsdlMessage>();
		messages.put( message.getQName(), message );
	}

	final WsdlBinding createBinding( XmlQualifiedName _sBindingName )
	{
		WsdlBinding binding = new WsdlBinding( _sBindingName );
		binding.setDefinition( this );
		registerBinding( binding );
		return binding;
	}

	final void setSchema( WsdlDocument _schema )
	{
		// Meant to be called once. The assertion flags a second call, but the new schema still
		// replaces the old one.
		DebugLog.assertNull( schema, LOG_TAGS[ 1 ] );
		schema = _schema;
	}

	/**
	 * {@inheritDoc}
	 */
	public final WsdlDocument getSchema()
	{
		return schema;
	}

	final WsdlBinding findBinding( XmlQualifiedName _sBindingName )
	{
		return ( bindings == null ) ? null : bindings.get( _sBindingName );
	}

	final WsdlPortType findPortType( XmlQualifiedName _sPorttypeName )
	{
		return ( portTypes == null ) ? null : portTypes.get( _sPorttypeName );
	}

	final WsdlPortType createPortType( XmlQualifiedName _sPorttypeName )
	{
		WsdlPortType pt = new WsdlPortType( _sPorttypeName );
		pt.setDefinition( this );
		registerPortType( pt );
		return pt;
	}

	final WsdlBinding createBindingByName( String _name )
	{
		return createBinding( new XmlQualifiedName( targetNamespace, _name ) );
	}

	final WsdlPortType createPortTypeByName( String _name )
	{
		return createPortType( new XmlQualifiedName( targetNamespace, _name ) );
	}

	final WsdlMessage findMessage( XmlQualifiedName _sMessageName )
	{
		return ( messages == null ) ? null : messages.get( _sMessageName );
	}

	final WsdlMessage createMessageByName( String _name )
	{
		// A null name becomes empty here, while the binding and port type variants pass the name
		// on as given.
		return createMessage( new XmlQualifiedName( targetNamespace, _name != null ? _name : "" ) );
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
					key = 91;
					break;
				case 1:
					key = 2;
					break;
				case 2:
					key = 13;
					break;
				case 3:
					key = 66;
					break;
				default:
					key = 107;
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
			chars[ 0 ] ^= 107;
		return chars;
	}
	
	/** The Constant LOG_TAGS. */
	private final static String[] LOG_TAGS =
	{
		unscramble( toChars( "" ) ), unscramble( toChars( "" ) )
	};


	/**
	 * The operation of that name in one of the bindings, null if none.
	 */
	final WsdlBindingOperation findBindingOperation( String _name )
	{
		// Scans the bindings in hash-map order and returns the first operation with that name. If
		// two bindings share an operation name, which one is found is not fixed.
		if( bindings != null )
		{
			for( WsdlBinding binding : bindings.values() )
			{
				java.util.Iterator<WsdlBindingOperation> operations = binding.getOperations();
				// getOperations returns null for a binding without operations, hence the null
				// check.
				while( operations != null && operations.hasNext() )
				{
					WsdlBindingOperation operation = operations.next();
					if( operation.getName().equals( _name ) )
						return operation;
				}
			}
		}
		return null;
	}
}
