// Stand-in for org.ksoap2clone.SoapEnvelope (a SOAP client library not served by any registry
// here): a SOAP 1.1 or 1.2 envelope, written with an XmlSerializer and read with an XmlPullParser.
package org.ksoap2clone;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope
{
	public static final int VER11 = 110;

	public static final int VER12 = 120;

	public static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";

	public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";

	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public final int version;

	public final String env;

	public String xsd = XSD;

	public String xsi = XSI;

	/**
	 * What the request's body holds, and what the response's body held once read.
	 */
	public Object bodyOut;

	public Object bodyIn;

	protected SoapEnvelope(int version)
	{
		this.version = version;
		this.env = version == VER12 ? ENV12 : ENV11;
	}

	/**
	 * Writes the whole envelope: its namespaces, an empty header and the body.
	 */
	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("v", env);
		// These prefixes differ from ksoap2, which writes i for xsi and d for xsd, so the envelope
		// text differs.
		writer.setPrefix("xsd", xsd);
		writer.setPrefix("xsi", xsi);
		writer.startTag(env, "Envelope");
		writer.startTag(env, "Header");
		writer.endTag(env, "Header");
		writer.startTag(env, "Body");
		writeBody(writer);
		writer.endTag(env, "Body");
		writer.endTag(env, "Envelope");
	}

	public abstract void writeBody(XmlSerializer writer) throws IOException;

	/**
	 * Reads an envelope up to its body, which parseBody reads.
	 */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, env, "Envelope");
		parser.nextTag();
		if (parser.getName().equals("Header"))
		{
			// Header elements are skipped and kept nowhere, unlike ksoap2, which parses them into
			// headerIn.
			while (!(parser.next() == XmlPullParser.END_TAG && parser.getName().equals("Header")))
			{
			}
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, env, "Body");
		parseBody(parser);
	}

	protected abstract void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;
}
