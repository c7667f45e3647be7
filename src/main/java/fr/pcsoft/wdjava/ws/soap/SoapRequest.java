/*
 * Prepares the SOAP envelope, SOAP action and optional authorization header for one WSDL binding
 * operation. The constructor runs initEnvelope first, then stores the credentials. initEnvelope
 * checks the platform, derives the namespace and action, picks the envelope class from the binding
 * style, registers the three shared marshals, and attaches an empty request object named after the
 * operation. Callers then fill that object through getBody and read the action, the envelope and
 * the headers. The string constants come from encodedStrings, filled once by the static
 * initializer.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.net.HttpAuthUtil;
import fr.pcsoft.wdjava.ws.soap.marshal.BinaryMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;
import fr.pcsoft.wdjava.ws.wsdl.BindingStyle;
import fr.pcsoft.wdjava.ws.wsdl.WsdlBindingOperation;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;

public class SoapRequest
{
	/**
	 * Four constants fixed at class load. Index 0 is the authorization header name, index 1 is
	 * searched for in the schema document name, and indexes 2 and 3 are message keys for the two
	 * platform errors.
	 */
	private static final String[] encodedStrings;

	/**
	 * The marshals hold no per-request data, so one static instance of each is shared, and each
	 * new envelope gets them registered again in initEnvelope.
	 */
	private final static DateMarshal dateMarshal = new DateMarshal();
	private final static BinaryMarshal binaryMarshal = new BinaryMarshal();
	private final static StringMarshal stringMarshal = new StringMarshal();
	private String soapAction;
	private String namespace;
	private SoapSerializationEnvelope envelope;
	private String userName = null;
	private String password = null;
	static
	{
		// decode the XOR-masked string constants
		String[] decoded = new String[4];

		char[] chars0 = toXorChars("");
		int len0 = chars0.length;
		// All four blocks below work the same way: the key is chosen by i % 5, and every fifth
		// position keeps the default 24.
		for( int i = 0; len0 > i; i++ )
		{
			char c = chars0[i];
			int cle = 24;
			switch( i % 5 )
			{
				case 0:
					cle = 100;
					break;
				case 1:
					cle = 39;
					break;
				case 2:
					cle = 87;
					break;
				case 3:
					cle = 61;
					break;
			}
			chars0[i] = (char) (c ^ cle);
		}

		decoded[0] = new String(chars0).intern();

		char[] chars1 = toXorChars("");
		int len1 = chars1.length;
		for( int i = 0; len1 > i; i++ )
		{
			char c = chars1[i];
			int cle = 24;
			switch( i % 5 )
			{
				case 0:
					cle = 100;
					break;
				case 1:
					cle = 39;
					break;
				case 2:
					cle = 87;
					break;
				case 3:
					cle = 61;
					break;
			}
			chars1[i] = (char) (c ^ cle);
		}

		decoded[1] = new String(chars1).intern();

		char[] chars2 = toXorChars("");
		int len2 = chars2.length;
		for( int i = 0; len2 > i; i++ )
		{
			char c = chars2[i];
			int cle = 24;
			switch( i % 5 )
			{
				case 0:
					cle = 100;
					break;
				case 1:
					cle = 39;
					break;
				case 2:
					cle = 87;
					break;
				case 3:
					cle = 61;
					break;
			}
			chars2[i] = (char) (c ^ cle);
		}

		decoded[2] = new String(chars2).intern();

		char[] chars3 = toXorChars("");
		int len3 = chars3.length;
		for( int i = 0; len3 > i; i++ )
		{
			char c = chars3[i];
			int cle = 24;
			switch( i % 5 )
			{
				case 0:
					cle = 100;
					break;
				case 1:
					cle = 39;
					break;
				case 2:
					cle = 87;
					break;
				case 3:
					cle = 61;
					break;
			}
			chars3[i] = (char) (c ^ cle);
		}

		decoded[3] = new String(chars3).intern();
		encodedStrings = decoded;
	}

	private final void initEnvelope( WsdlBindingOperation operation )
	{
		// Off Android, the runtime must pass supportsJavaVersion(160); on Android, the next check
		// requires at least FROYO.
		if( PlatformUtils.getPlatform() != PlatformType.ANDROID && !PlatformUtils.supportsJavaVersion( 160 ) )
		{
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( encodedStrings[2], new String[0] ) );
		}

		if( PlatformUtils.getPlatform() == PlatformType.ANDROID && !PlatformUtils.supportsAndroidVersion( AndroidVersion.FROYO ) )
		{
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( encodedStrings[3], new String[0] ) );
		}

		namespace = operation.getOwner().getDefinition().getTargetNamespace();
		// The operation's own target namespace is used as the action. Only when it is null is the
		// action built from the definition's namespace and the operation name.
		soapAction = operation.getTargetNamespace();
		if( soapAction == null )
		{
			soapAction = namespace + (namespace.endsWith( "" ) ? "" : "") + operation.getName();
		}

		// For example, a SOAP 1.2 owner gives 120, and any other SOAP version gives 110; the value
		// goes to the envelope constructor.
		int version = operation.getOwner().getSoapVersion() == SoapVersion.VERSION_12 ? 120 : 110;

		// DOCUMENT style gets the DocumentEnvelope subclass with its own writeBody; every other
		// style gets the plain envelope.
		if( operation.getStyle() == BindingStyle.DOCUMENT )
		{
			envelope = new DocumentEnvelope( this, version );
		}
		else
		{
			envelope = new SoapSerializationEnvelope( version );
		}

		// Registration must follow envelope creation, because each call adds its type mappings to
		// this particular envelope.
		dateMarshal.register( envelope );
		binaryMarshal.register( envelope );
		stringMarshal.register( envelope );

		// The request object lives in the definition's namespace and carries the operation's name;
		// getBody later casts bodyOut back to this type.
		SoapObject soapReq = new SoapObject( namespace, operation.getName() );

		envelope.setOutputSoapObject( soapReq );
		// The test is > 0, so a match must start after the first character; a document name that
		// begins with the searched text does not set dotNet.
		if( operation.getSchema().getDocumentName().indexOf( encodedStrings[1] ) > 0 )
		{
			envelope.dotNet = true;
		}
		
		// Set for every envelope regardless of style or version.
		envelope.implicitTypes = true;
	}

	public final List<HeaderProperty> getHeaders()
	{
		// Null is returned, not an empty list, only when both credentials are null or empty; if
		// just one is given, the header is still built.
		if( (userName == null || userName.equals( "" )) && (password == null || password.equals( "" )) )
		{
			return null;
		}
		List<HeaderProperty> out = new ArrayList<HeaderProperty>( 1 );
		// Exactly one header: name from encodedStrings[0], value built from both credentials.
		out.add( new HeaderProperty( encodedStrings[0], HttpAuthUtil.buildAuthorization( userName, password ) ) );
		return out;
	}

	public final SoapObject getBody()
	{
		// The cast holds as long as bodyOut is still the SoapObject set by initEnvelope; any other
		// object placed there makes it throw ClassCastException.
		return (SoapObject) envelope.bodyOut;
	}

	public SoapRequest( WsdlBindingOperation operation, String userName, String password )
	{
		super();
		// initEnvelope does not read the credentials, so assigning them afterwards is enough;
		// getHeaders reads them only when called.
		initEnvelope( operation );
		this.userName = userName;
		this.password = password;
	}

	public final String getSoapAction()
	{
		return soapAction;
	}

	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

	/**
	 * A one-character string is XORed with 24 here, before the caller's loop XORs it again; longer
	 * strings come back as an unchanged character array.
	 */
	private static char[] toXorChars( String str )
	{
		char[] res = str.toCharArray();
		int len = res.length;
		if( len == 1 )
		{
			res[0] = (char) (res[0] ^ 24);
		}

		return res;
	}
}
