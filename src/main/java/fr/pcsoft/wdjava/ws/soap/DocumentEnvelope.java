/*
 * Replaces body writing for document-style SOAP envelopes, which SoapRequest creates for DOCUMENT
 * binding operations and hands itself to. writeBody first looks for a marshal registered for the
 * body's class and lets it write the body. Without one, it writes SoapObject and KvmSerializable
 * bodies as objects and rejects any other body with a RuntimeException.
 */
package fr.pcsoft.wdjava.ws.soap;

import java.io.IOException;

import org.ksoap2clone.serialization.KvmSerializable;
import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/*package*/class DocumentEnvelope
	extends SoapSerializationEnvelope
{
	/**
	 * Prefix of the RuntimeException message that writeBody raises for a body type it cannot
	 * write; it is built once when the class loads.
	 */
	private final static String unsupportedBodyMessage;
	static
	{
		// decode the XOR-masked string constant
		String str = "";
		char[] chars2 = str.toCharArray();
		int len2 = chars2.length;
		// A one-character value is XORed with 105 here and then XORed again by the loop below.
		if( len2 == 1 )
		{
			chars2[0] = (char) (chars2[0] ^ 105);
		}
		int len3 = chars2.length;
		for( int i = 0; len3 > i; i++ )
		{
			char c = chars2[i];
			int cle = 105;
			// Each position's key depends on i % 5, and every fifth position (i % 5 == 4) keeps
			// the default 105.
			switch( i % 5 )
			{
				case 0:
					cle = 50;
					break;
				case 1:
					cle = 48;
					break;
				case 2:
					cle = 4;
					break;
				case 3:
					cle = 82;
					break;
			}
			chars2[i] = (char) (c ^ cle);
		}

		unsupportedBodyMessage = new String(chars2).intern();
	}

	final SoapRequest request;

	public void writeBody( XmlSerializer writer )
		throws IOException
	{
		// With a null namespace, getInfo looks the body up by its class, and element 3 of the
		// returned array is the Marshal registered for that class, or null when none is.
		Object marshal = getInfo( null, bodyOut )[3];
		if( marshal == null )
		{
			if( bodyOut instanceof SoapObject )
			{
				try
				{
					writeObjectBody( writer, (SoapObject) bodyOut );
				}
				catch( IOException e )
				{
					throw e;
				}
			}
			else if( bodyOut instanceof KvmSerializable )
			{
				try
				{
					writeObjectBody( writer, (KvmSerializable) bodyOut );
				}
				catch( IOException e )
				{
					throw e;
				}
			}
			else
			{
				// The body's own string form is appended so the message names the rejected object.
				throw new RuntimeException( unsupportedBodyMessage + bodyOut );
			}
		}
		else
		{
			try
			{
				((Marshal) marshal).writeInstance( writer, bodyOut );
			}
			catch( IOException e )
			{
				throw e;
			}
		}
	}

	DocumentEnvelope( SoapRequest request, int version )
	{
		super( version );
		this.request = request;
	}
}
