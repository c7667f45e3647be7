/*
 * Carries DurationValue objects as plain text under one XSD type name, and SoapRequest registers
 * it on each envelope. Writing puts the value's toString as element text. Reading returns the raw
 * element text as a String, not as a DurationValue.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.DurationValue;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class StringMarshal
implements Marshal
{
	/**
	 * The one XSD type name this marshal registers, set once when the class loads.
	 */
	private static final String stringTypeName;
	static
	{
		// decode the XOR-masked string constant
		String str = "";
		char[] chars3 = str.toCharArray();
		int len3 = chars3.length;
		// A one-character value is XORed with 97 here and again in the loop below.
		if( len3 == 1 )
		{
			chars3[0] = (char) (chars3[0] ^ 97);
		}
		int len4 = chars3.length;
		for( int i = 0; len4 > i; i++ )
		{
			char c = chars3[i];
			int cle = 97;
			// Each position's key depends on i % 5; every fifth position keeps the default 97.
			switch( i % 5 )
			{
				case 0:
					cle = 114;
					break;
				case 1:
					cle = 27;
					break;
				case 2:
					cle = 34;
					break;
				case 3:
					cle = 56;
					break;
			}
			chars3[i] = (char) (c ^ cle);
		}

		stringTypeName = new String(chars3).intern();
	}

	public Object readInstance( XmlPullParser parser, String namespace, String name, PropertyInfo expected )
		throws IOException, XmlPullParserException
	{
		// Callers receive the text as a String, so any conversion to DurationValue happens
		// elsewhere.
		return parser.nextText();
	}

	public void writeInstance( XmlSerializer writer, Object obj )
		throws IOException
	{
		// A null object throws NullPointerException.
		writer.text( obj.toString() );
	}

	public void register( SoapSerializationEnvelope aseSoapEnvelope )
	{
		// Only DurationValue is mapped.
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, stringTypeName, DurationValue.class, this );
	}
}
