package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapDataType;

/**
 * A simple SOAP value (an XSD simple type): read from the text or object ksoap gives, written from a WL value.
 */
public abstract class SoapValue implements WsElement
{
	private String name = "";
	private boolean empty = true;

	/**
	 * The value element for an XSD simple type.
	 */
	public static SoapValue fromDataType(SoapDataType type)
	{
		switch (SoapTypeMap.typeCodes[type.ordinal()])
		{
			case 1:
				return new IntegerValue();
			case 7:
				return new LongValue();
			case 11:
				return new DurationValue();
			default:
				return new StringValue();
		}
	}

	public abstract WDObjet toWDObjet();

	public abstract Class getValueClass();

	public abstract void dispose();

	/**
	 * Reads the value from what the response holds; subclasses convert it.
	 */
	public boolean parse(Object value)
	{
		empty = value == null;
		return true;
	}

	/**
	 * Takes the value of a WL variable; subclasses convert it.
	 */
	public void loadFrom(WDObjet value)
	{
		empty = false;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getDescription()
	{
		return name;
	}

	@Override
	public Class getType()
	{
		return getValueClass();
	}

	@Override
	public WDObjet getObject()
	{
		return toWDObjet();
	}

	@Override
	public WsElement getParent()
	{
		return null;
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public boolean isEmpty()
	{
		return empty;
	}

	@Override
	public void setResult(WDObjet object)
	{
		loadFrom(object);
	}

	@Override
	public void setText(String text)
	{
		parse(text);
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public void close()
	{
		dispose();
	}

	@Override
	public boolean accepts(Object value)
	{
		return getValueClass().isInstance(value);
	}
}
