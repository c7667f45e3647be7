/*
 * Maps the ENCODING parameter of a property to the encoding it names, matching the name without
 * regard to case.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * The encodings that a property value may be written in (the ENCODING parameter).
 */
enum ValueTypeTable
{
	/**
	 * The first two names begin with a digit, so those constants hold them as strings under other
	 * names. get has to be used, not valueOf.
	 */
	BIT7("7BIT"), BIT8("8BIT"), BASE64("BASE64"), B("B"), QUOTED_PRINTABLE("QUOTED-PRINTABLE");

	private final String nom;

	ValueTypeTable(String nom)
	{
		this.nom = nom;
	}

	/**
	 * The encoding of that name (case does not count), or null.
	 */
	static ValueTypeTable get(String nom)
	{
		for (ValueTypeTable t : values())
		{
			if (t.nom.equalsIgnoreCase(nom))
			{
				return t;
			}
		}
		return null;
	}
}
