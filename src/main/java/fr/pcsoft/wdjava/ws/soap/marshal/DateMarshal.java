/*
 * Handles three XSD date and time types, mapped to XsdDateTime, XsdDate and XsdTime, for every
 * envelope SoapRequest builds. Writing puts the value's toString as element text. Reading parses
 * the element text with IsoDate and picks the date, time or date-time form from the type name it
 * is called with. The three names are fixed at class load. Their order (0 date-time, 1 date, 2
 * time) is shared by register and readInstance.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap.XsdDate;
import fr.pcsoft.wdjava.ws.soap.XsdDateTime;
import fr.pcsoft.wdjava.ws.soap.XsdTime;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal
	implements
	Marshal
{
	/**
	 * Index order is relied on by register and readInstance: 0 date-time, 1 date, 2 time.
	 */
	private final static String[] encodedNames;
	static
	{
		// decode the XOR-masked string constants
		String[] res = new String[3];

		char[] chars0 = toXorChars( "" );
		int len0 = chars0.length;
		for( int i = 0; len0 > i; i++ )
		{
			char c = chars0[i];
			int cle = 53;
			// The key is chosen by i % 5, with every fifth position keeping the default 53.
			switch( i % 5 )
			{
				case 0:
					cle = 127;
					break;
				case 1:
					cle = 80;
					break;
				case 2:
					cle = 95;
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
			int cle = 53;
			switch( i % 5 )
			{
				case 0:
					cle = 127;
					break;
				case 1:
					cle = 80;
					break;
				case 2:
					cle = 95;
					break;
				case 3:
					cle = 96;
					break;
			}
			chars1[i] = (char) (c ^ cle);
		}

		res[1] = new String(chars1).intern();

		char[] chars2 = toXorChars( "" );
		int len2 = chars2.length;
		for( int i = 0; len2 > i; i++ )
		{
			char c = chars2[i];
			int cle = 53;
			switch( i % 5 )
			{
				case 0:
					cle = 127;
					break;
				case 1:
					cle = 80;
					break;
				case 2:
					cle = 95;
					break;
				case 3:
					cle = 96;
					break;
			}
			chars2[i] = (char) (c ^ cle);
		}

		res[2] = new String(chars2).intern();
		encodedNames = res;
	}

	public void writeInstance( XmlSerializer writer, Object object )
		throws IOException
	{
		// The element text is whatever the value's toString returns, so the Xsd classes' string
		// form is the wire format; a null value throws NullPointerException.
		writer.text( object.toString() );
	}

	public void register( SoapSerializationEnvelope aseSoapEnvelope )
	{
		// Each name is paired with its Java class in the same index order that readInstance tests.
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, encodedNames[0], XsdDateTime.class, this );
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, encodedNames[1], XsdDate.class, this );
		aseSoapEnvelope.addMapping( aseSoapEnvelope.xsd, encodedNames[2], XsdTime.class, this );
	}

	/**
	 * For example, a name equal to encodedNames[2] is parsed with IsoDate.TIME, while
	 * encodedNames[0] or any unmatched name falls through to IsoDate.DATE_TIME.
	 */
	public Object readInstance( XmlPullParser parser, String namespace, String name, PropertyInfo expected )
		throws IOException, XmlPullParserException
	{
		// name is the registered type's name: a date or a time is parsed as such
		int type = name.equals( encodedNames[1] ) ? IsoDate.DATE : name.equals( encodedNames[2] ) ? IsoDate.TIME : IsoDate.DATE_TIME;
		// What comes back is IsoDate.stringToDate's result, not an instance of the Xsd classes
		// that writeInstance receives.
		return IsoDate.stringToDate( parser.nextText(), type );
	}

	private static char[] toXorChars( String str )
	{
		char[] res = str.toCharArray();
		int len = res.length;
		if( len == 1 )
		{
			// A one-character string is XORed with 53 here and again in the static block's loop.
			res[0] = (char) (res[0] ^ 53);
		}

		return res;
	}
}
