/*
 * Mutable pair of a name and a value string, as ParamConverter.parse builds it. The fields keep
 * whatever is passed in, null included, and either one can be replaced through its setter.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Small row XX;YY like (key pair value)
 */
final class NameValuePair
{

	private String name;
	private String value;

	public NameValuePair(String xkey, String yvalue)
	{
		this.name = xkey;
		this.value = yvalue;
	}

	public final String getName()
	{
		return name;
	}

	public final String getValue()
	{
		return value;
	}

	public final void setName(String _key)
	{
		this.name = _key;
	}

	public final void setValue(String _value)
	{
		this.value = _value;
	}

}
