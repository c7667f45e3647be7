// Stand-in for org.ksoap2clone.serialization.SoapSerializationEnvelope (a SOAP client library not
// served by any registry here): an envelope whose body is a SoapObject (or KvmSerializable),
// written element by element, the values of registered types through their Marshal, and whose
// response body is read back into SoapObjects and texts.
package org.ksoap2clone.serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2clone.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	/**
	 * The properties are written in their parent's namespace (as .NET services want).
	 */
	public boolean dotNet;

	/**
	 * No xsi:type attribute is written on the values.
	 */
	public boolean implicitTypes;

	/**
	 * One registered type: {namespace, name, class, marshal}.
	 */
	private final List<Object[]> mappings = new ArrayList<Object[]>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
	}

	public void addMapping(String namespace, String name, Class classe, Marshal marshal)
	{
		mappings.add(new Object[] {namespace, name, classe, marshal});
	}

	public void setOutputSoapObject(SoapObject soapObject)
	{
		bodyOut = soapObject;
	}

	/**
	 * The mapping {namespace, name, class, marshal} of the type, or of the instance's class; a
	 * row of nulls when the type is not registered.
	 */
	public Object[] getInfo(Object type, Object instance)
	{
		Object cherche = type != null ? type : instance != null ? instance.getClass() : null;
		for (Object[] mapping : mappings)
		{
			if (mapping[2] == cherche)
			{
				return mapping;
			}
		}
		return new Object[4];
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		if (bodyOut instanceof SoapObject)
		{
			SoapObject body = (SoapObject) bodyOut;
			writer.startTag(body.getNamespace(), body.getName());
			writeObjectBody(writer, body);
			writer.endTag(body.getNamespace(), body.getName());
		}
	}

	public void writeObjectBody(XmlSerializer writer, SoapObject object) throws IOException
	{
		writeProperties(writer, object, object.getNamespace());
	}

	public void writeObjectBody(XmlSerializer writer, KvmSerializable object) throws IOException
	{
		writeProperties(writer, object, "");
	}

	private void writeProperties(XmlSerializer writer, KvmSerializable object, String namespaceParent) throws IOException
	{
		String namespace = dotNet ? namespaceParent : "";
		for (int i = 0; i < object.getPropertyCount(); i++)
		{
			Object valeur = object.getProperty(i);
			writer.startTag(namespace, object.getPropertyName(i));
			Object[] info = getInfo(null, valeur);
			if (valeur == null)
			{
				writer.attribute(xsi, "nil", "true");
			}
			else if (valeur instanceof SoapObject)
			{
				writeObjectBody(writer, (SoapObject) valeur);
			}
			else if (info[3] != null)
			{
				typer(writer, (String) info[0], (String) info[1]);
				((Marshal) info[3]).writeInstance(writer, valeur);
			}
			else
			{
				typer(writer, xsd, typeSimple(valeur));
				writer.text(valeur.toString());
			}
			writer.endTag(namespace, object.getPropertyName(i));
		}
	}

	private void typer(XmlSerializer writer, String namespace, String type) throws IOException
	{
		if (!implicitTypes && type != null)
		{
			writer.attribute(xsi, "type", writer.getPrefix(namespace, true) + ":" + type);
		}
	}

	private static String typeSimple(Object valeur)
	{
		if (valeur instanceof Integer)
		{
			return "int";
		}
		if (valeur instanceof Long)
		{
			return "long";
		}
		if (valeur instanceof Boolean)
		{
			return "boolean";
		}
		if (valeur instanceof Double)
		{
			return "double";
		}
		return "string";
	}

	/**
	 * Reads the body's first element into bodyIn; a SOAP fault is thrown with its message.
	 */
	@Override
	protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		boolean fault = "Fault".equals(parser.getName()) && env.equals(parser.getNamespace());
		bodyIn = readElement(parser);
		if (fault)
		{
			throw new IOException("SOAP fault: " + texteFaute(bodyIn));
		}
	}

	private static String texteFaute(Object faute)
	{
		if (!(faute instanceof SoapObject))
		{
			return String.valueOf(faute);
		}
		SoapObject objet = (SoapObject) faute;
		Object texte = objet.getProperty("faultstring");
		if (texte == null && objet.getProperty("Reason") != null)
		{
			texte = texteFaute(objet.getProperty("Reason"));
		}
		return texte != null ? texte.toString() : texteFaute(objet.getProperty(0));
	}

	/**
	 * Reads the element the parser is on: its registered type's Marshal reads it, given that
	 * type's namespace and name, when it names one with xsi:type, otherwise it is a SoapObject of
	 * its child elements, or its text.
	 */
	private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String namespace = parser.getNamespace();
		String nom = parser.getName();
		String type = parser.getAttributeValue(xsi, "type");
		if (type != null)
		{
			int deuxPoints = type.indexOf(':');
			String namespaceType = deuxPoints < 0 ? "" : parser.getNamespace(type.substring(0, deuxPoints));
			for (Object[] mapping : mappings)
			{
				if (type.substring(deuxPoints + 1).equals(mapping[1]) && String.valueOf(mapping[0]).equals(namespaceType))
				{
					return ((Marshal) mapping[3]).readInstance(parser, namespaceType, type.substring(deuxPoints + 1), null);
				}
			}
		}
		SoapObject objet = null;
		StringBuilder texte = new StringBuilder();
		int evenement;
		while ((evenement = parser.next()) != XmlPullParser.END_TAG)
		{
			if (evenement == XmlPullParser.START_TAG)
			{
				if (objet == null)
				{
					objet = new SoapObject(namespace, nom);
				}
				String nomEnfant = parser.getName();
				objet.addProperty(nomEnfant, readElement(parser));
			}
			else if (evenement == XmlPullParser.TEXT)
			{
				texte.append(parser.getText());
			}
		}
		return objet != null ? objet : texte.toString();
	}
}
