/*
 * One operation of a port type: its name, style, input and output message nodes, faults, SOAP
 * action and one-way flag. On first call, getParameters and getValue derive the input parameters
 * and the return type from the parts of those messages, resolving element names through the port
 * type's schema, and then cache the result. Neither reset nor the setters clear these caches, so
 * the input and output nodes must be set before the first call. The default-name methods give the
 * message names expected when a message node has no name; WsdlPortType.findOperation uses them for
 * matching.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.wsdl.schema.NoneType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class WsdlOperation implements WsdlNode
{
	private WsdlPortType portType = null;
	private String name = "";
	private OperationStyle style = OperationStyle.NONE;
	private WsdlMessageNode inputInfo = null;
	private WsdlTypeNode outputInfo = null;
	private LinkedList<WsdlElement> faults = null;
	private String soapAction = null;
	private boolean oneWay = false;
	private WsdlParameterList paramCache = null;
	private Object value = null;

	final void setOutputInfo( WsdlTypeNode _sTypeOut )
	{
		outputInfo = _sTypeOut;
	}

	public WsdlOperation( String _sName )
	{
		if( _sName == null )
			_sName = "";
		name = _sName;
	}

	public final WsdlParameterList getParameters()
	{
		// Cached after the first call, the shared empty result included.
		if( paramCache != null )
			return paramCache;

		WsdlMessageNode messageIn = getInputInfo();
		if( messageIn != null )
		{
			WsdlMessage message = messageIn.getMessage();
			if( ( message != null ) && ( message.getPartCount() > 0 ) )
			{
				// Both arrays are sized to the part count, and index moves on only when a slot is
				// filled.
				paramCache = new WsdlParameterList( message.getPartCount() );

				int index = 0;
				SoapNode xsdElement;
				XmlQualifiedName xsdName;

				for( Iterator<WsdlPart> parts = message.getParts(); parts.hasNext(); )
				{
					WsdlPart part = parts.next();
					xsdName = part.getQName();
					// A part typed with a built-in XSD type name maps straight to an XsdType. Any
					// other part is looked up as a schema element.
					if( XsdType.isTypeName( xsdName ) )
					{
						paramCache.names[ index ] = part.getName();
						paramCache.parts[ index++ ] = XsdType.fromString( xsdName.getLocalName() );
					}
					else
					{
						// The schema comes from the port type, so setPortType must have been
						// called first.
						xsdElement = getSchema().findElement( ( Object ) xsdName );
						DebugLog.assertNotNull( xsdElement, LOG_TAG );
						if( xsdElement == null )
						{
							continue;
						}
						// A struct element gives its own name. Any other element keeps the part's
						// name.
						paramCache.names[ index ] = ( ( ( xsdElement ) instanceof SoapStruct ) ? ( xsdElement ).getName() : part.getName() );
						paramCache.parts[ index++ ] = xsdElement.getTypeInfo();
					}
				}

				return paramCache;
			}
		}

		// No input node, no message or no parts all give the shared empty list.
		paramCache = EMPTY_RESULT;
		return paramCache;
	}

	/**
	 * Name expected for the input message when it has none.
	 */
	final String getDefaultInputName()
	{
		// For example, with style REQUEST_RESPONSE the name gets the request-response input
		// suffix. NONE, and any style not listed, keep the bare name.
		switch( style )
		{
			case NONE:
				return name;

			case REQUEST_RESPONSE:
				return ( name + INPUT_SUFFIX_REQUEST_RESPONSE );

			case SOLICIT_RESPONSE:
				return ( name + INPUT_SUFFIX_SOLICIT_RESPONSE );
		}
		return name;
	}

	public final WsdlMessageNode getInputInfo()
	{
		return inputInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		this.portType = null;
		this.name = null;
		if( inputInfo != null )
		{
			inputInfo.reset();
			inputInfo = null;
		}
		if( outputInfo != null )
		{
			outputInfo.reset();
			outputInfo = null;
		}
		if( faults != null )
		{
			for( WsdlElement fault : faults )
			{
				fault.reset();
			}
			faults.clear();
			faults = null;
		}
	}

	public final Object getValue()
	{
		if( value != null )
			return value;

		WsdlTypeNode messageOut = getOutputInfo();
		if( messageOut != null )
		{
			WsdlMessage message = messageOut.getMessage();
			if( message != null )
			{
				// Only the first part of the output message gives the return value.
				WsdlPart part = message.getPart( 0 );
				if( part != null )
				{
					XmlQualifiedName qName = part.getQName();
					if( XsdType.isTypeName( qName ) )
					{
						value = XsdType.fromString( qName.getLocalName() );
					}
					else
					{
						value = getSchema().findElement( ( Object ) qName );
						// A missing element leaves value null, so the next call searches again.
						DebugLog.assertNotNull( value, LOG_TAG );
					}
					return value;
				}
			}
		}

		// With no output node, message or part, NoneType.INSTANCE is cached as the value.
		value = NoneType.INSTANCE;
		return value;
	}

	final void setSoapAction( String _soapAction )
	{
		soapAction = _soapAction;
	}

	final void setOneWay( boolean _isOneWay )
	{
		oneWay = _isOneWay;
	}

	public final String getName()
	{
		return name;
	}

	/**
	 * Name expected for the output message when it has none.
	 */
	final String getDefaultOutputName()
	{
		// Only the two response styles get the output suffix; every other style keeps the bare
		// name.
		if( ( style == OperationStyle.REQUEST_RESPONSE ) || ( style == OperationStyle.SOLICIT_RESPONSE ) )
		{
			return ( name + OUTPUT_SUFFIX );
		}
		else
			return name;
	}

	final void setPortType( WsdlPortType _sPortType )
	{
		portType = _sPortType;
	}

	public final WsdlTypeNode getOutputInfo()
	{
		return outputInfo;
	}

	final void setInputInfo( WsdlMessageNode _sMessageIn )
	{
		inputInfo = _sMessageIn;
	}

	public final OperationStyle getStyle()
	{
		return style;
	}

	final void setStyle( OperationStyle _sStyle )
	{
		style = _sStyle;
	}

	final void setFaults( Collection<WsdlElement> collection )
	{
		// LinkedList copies the given collection, so later changes to that collection do not reach
		// this operation.
		faults = new LinkedList<WsdlElement>( collection );
	}

	public final WsdlPortType getPortType()
	{
		return portType;
	}

	public final boolean isOneWay()
	{
		return oneWay;
	}

	public WsdlDocument getSchema()
	{
		// Null until setPortType is called, and getParameters and getValue depend on a non-null
		// schema here.
		return portType != null ? portType.getSchema() : null;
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
					key = 126;
					break;
				case 1:
					key = 49;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 33;
					break;
				default:
					key = 42;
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
			chars[ 0 ] ^= 42;
		return chars;
	}

	/** Input name suffix for request-response operations. */
	private final static String INPUT_SUFFIX_REQUEST_RESPONSE = unscramble( toChars( "" ) );

	/** Input name suffix for solicit-response operations. */
	private final static String INPUT_SUFFIX_SOLICIT_RESPONSE = unscramble( toChars( "" ) );

	/** Output name suffix. */
	private final static String OUTPUT_SUFFIX = unscramble( toChars( "" ) );

	/** The Constant EMPTY_RESULT. */
	private final static WsdlParameterList EMPTY_RESULT = new WsdlParameterList( 0 );

	/** The log tag. */
	private final static String LOG_TAG = unscramble( toChars( "" ) );
}
