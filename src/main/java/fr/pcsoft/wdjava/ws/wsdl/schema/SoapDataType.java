/*
 * XSD simple types, each paired with its local name. Name lookup ignores case and falls back to
 * STRING. toString returns the XSD name, and the ordinal indexes SoapTypeMap's code table.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/**
 * The XML Schema simple types the SOAP layer turns into values, each with its local name in the XSD namespace.
 */
public enum SoapDataType
{
	INTEGER("int"),
	DOUBLE("double"),
	DECIMAL("decimal"),
	DATE_TIME("dateTime"),
	DATE("date"),
	TIME("time"),
	LONG("long"),
	BOOLEAN("boolean"),
	BASE_64("base64Binary"),
	BASE_64_2("base64"),
	DURATION("duration"),
	STRING("string");

	private final String nomXsd;

	SoapDataType(String nomXsd)
	{
		this.nomXsd = nomXsd;
	}

	/**
	 * The type of an XSD local name (case ignored); any other name is a string.
	 */
	public static SoapDataType getTypeFromString(String nom)
	{
		// Scans in declaration order. For example, "DateTime" gives DATE_TIME and "token" gives
		// STRING. A null name matches nothing, since equalsIgnoreCase(null) is false, and so also
		// gives STRING.
		for (SoapDataType type : values())
		{
			if (type.nomXsd.equalsIgnoreCase(nom))
				return type;
		}
		return STRING;
	}

	@Override
	public String toString()
	{
		// Returns the XSD local name, not the constant name; for example, DATE_TIME prints as
		// dateTime.
		return nomXsd;
	}
}
