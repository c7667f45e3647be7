/*
 * Converts byte arrays to and from base64 element text under two XSD type names, and SoapRequest
 * registers it on every envelope it builds. Writing turns the bytes into raw bytes with
 * StringUtils.toRawBytes, encodes them with Base64Codec and writes the result as text. Reading
 * reverses each step in the opposite order. The two type names are fixed once at class load.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class BinaryMarshal
	implements
	Marshal
{
	/**
	 * Two XSD type names, both mapped to byte[] by register.
	 */
	private static final String[] encodedTypeNames;
	static
	{
		// decode the XOR-masked string constants
		String[] res = new String[2];

		char[] chars0 = toXorChars( "" );
		int len0 = chars0.length;
		// The key comes from i % 5; positions 1 and 4 of every five keep the default 20.
		for( int i = 0; len0 > i; i++ )
		{
			char c = chars0[i];
			int cle = 20;
			switch( i % 5 )
			{
				case 0:
					cle = 28;
					break;
				case 2:
					cle = 47;
					break;
				case 3:
					cle = 96;
					break;
			}
			chars0[i] = (char) (c ^ cle);
		}

		res[0] = new String(chars0).intern();

		char[] chars1 = toXorChars( "" );
		int len1 = chars1.length;
		for( int i = 0; len1 > i; i++ )
		{
			char c = chars1[i];
			int cle = 20;
			switch( i % 5 )
			{
				case 0:
					cle = 28;
					break;
				case 2:
					cle = 47;
					break;
				case 3:
					cle = 96;
					break;
			}
			chars1[i] = (char) (c ^ cle);
		}

		res[1] = new String(chars1).intern();
		encodedTypeNames = res;
	}

	public Object readInstance( XmlPullParser parser, String namespace, String name, PropertyInfo expected )
		throws IOException, XmlPullParserException
	{
		// nextText takes the element's text content, and the base64 decode is followed by
		// fromRawBytes, mirroring writeInstance step for step.
		return StringUtils.fromRawBytes( Base64Codec.decode( parser.nextText() ) );
	}

	public void register( SoapSerializationEnvelope aseSoapEnvelope )
	{
		// Both names sit in the envelope's xsd namespace and point to the same Java class and the
		// same marshal.
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, encodedTypeNames[1], byteArrayType, this );
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, encodedTypeNames[0], byteArrayType, this );
	}

	/**
	 * The Java class both mappings register; writeInstance casts to it.
	 */
	public static Class byteArrayType = byte[].class;

	public void writeInstance( XmlSerializer writer, Object obj )
		throws IOException
	{
		// The object must be a byte[], or the cast throws ClassCastException.
		writer.text( Base64Codec.encode( StringUtils.toRawBytes( (byte[]) obj ) ) );
	}

	/**
	 * Only a one-character string is changed here, XORed with 20 once before the loop in the
	 * static block XORs it again.
	 */
	private static char[] toXorChars( String str )
	{
		char[] res = str.toCharArray();
		int len = res.length;
		if( len == 1 )
		{
			res[0] = (char) (res[0] ^ 20);
		}

		return res;
	}
}
