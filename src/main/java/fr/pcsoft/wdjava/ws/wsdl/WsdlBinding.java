/*
 * Holds one WSDL binding: its port type, its SOAP version (1.1 until set), its style (RPC until
 * set), a document flag and its operations in creation order. WsdlDefinition creates the binding.
 * createOperation builds each operation with this binding as owner and appends it to a list made
 * on first use. reset clears the port type, resets every operation and drops the list, so
 * getOperations returns null until a new operation is created.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsdlBinding extends WsdlComponent
{
	public final static String RPC_VALUE = unscramble( toChars( "" ) );
	public final static String DOCUMENT_VALUE = unscramble( toChars( "" ) );

	private WsdlPortType portType = null;
	private LinkedList<WsdlBindingOperation> operations = null;
	/**
	 * Set apart from style: isDocumentBinding reads only this flag and never the style.
	 */
	private boolean documentBinding = false;
	private SoapVersion soapVersion = SoapVersion.VERSION_11;
	private BindingStyle style = BindingStyle.RPC;

	public WsdlBinding( XmlQualifiedName _sName )
	{
		super( _sName );
	}

	final void setStyleName( String _style )
	{
		// A null style leaves the current style unchanged.
		if( _style != null )
		{
			// The match ignores case. Any value other than the document value falls back to RPC,
			// with a debug assertion that it was the RPC value.
			if( _style.equalsIgnoreCase( DOCUMENT_VALUE ) )
			{
				style = BindingStyle.DOCUMENT;
			}
			else
			{
				DebugLog.assertTrue( _style.equalsIgnoreCase( RPC_VALUE ), LOG_TAG );
				style = BindingStyle.RPC;
			}
		}
	}

	private final void addOperation( WsdlBindingOperation _operation )
	{
		// The list is made lazily, so a binding without operations holds null here.
		if( operations == null )
			operations = new LinkedList<WsdlBindingOperation>();
		operations.add( _operation );
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		// The base reset also clears the definition and the qualified name.
		super.reset();
		this.portType = null;
		if( operations != null )
		{
			for( WsdlBindingOperation swb : operations )
			{
				swb.reset();
			}
			operations.clear();
			operations = null;
		}
	}

	final void setDocumentBinding( boolean isDocument )
	{
		documentBinding = isDocument;
	}

	final void setPortType( WsdlPortType _sPortType )
	{
		portType = _sPortType;
	}

	public final boolean isDocumentBinding()
	{
		return documentBinding;
	}

	final WsdlBindingOperation createOperation( String _operationName )
	{
		WsdlBindingOperation operation = new WsdlBindingOperation( _operationName );
		operation.setOwner( this );
		addOperation( operation );
		return operation;
	}

	public final SoapVersion getSoapVersion()
	{
		return soapVersion;
	}

	public BindingStyle getStyle()
	{
		return style;
	}

	public final WsdlPortType getPortType()
	{
		return portType;
	}

	final void setSoapVersion( SoapVersion _sSoapVersion )
	{
		soapVersion = _sSoapVersion;
	}

	public final Iterator<WsdlBindingOperation> getOperations()
	{
		// Callers must check for null, because a binding without operations returns null and not
		// an empty iterator.
		return operations != null ? operations.iterator() : null;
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
					key = 78;
					break;
				case 1:
					key = 67;
					break;
				case 2:
					key = 38;
					break;
				case 3:
					key = 12;
					break;
				default:
					key = 119;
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
			chars[ 0 ] ^= 119;
		return chars;
	}

	/** The Constant LOG_TAG. */
	private final static String LOG_TAG = unscramble( toChars( "" ) );
}
