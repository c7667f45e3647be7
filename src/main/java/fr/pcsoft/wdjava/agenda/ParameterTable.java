/*
 * Maps the VALUE parameter of a property to the data type it names, matching the name without
 * regard to case.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * The data types that a property value may be given in (the VALUE parameter).
 */
enum ParameterTable
{
	/**
	 * Each constant keeps the name used in the format, with a hyphen where the constant has an
	 * underscore, so get works on that name and not on the constant's own name.
	 */
	BINARY("BINARY"), BOOLEAN("BOOLEAN"), CAL_ADDRESS("CAL-ADDRESS"), CONTENT_ID("CONTENT-ID"), DATE("DATE"), DATE_TIME("DATE-TIME"), DURATION("DURATION"), FLOAT("FLOAT"), INTEGER("INTEGER"), PERIOD("PERIOD"), RECUR("RECUR"), TEXT("TEXT"), TIME("TIME"), URI("URI"), URL("URL"), UTC_OFFSET("UTC-OFFSET");

	private final String nom;

	ParameterTable(String nom)
	{
		this.nom = nom;
	}

	/**
	 * The data type of that name (case does not count), or null.
	 */
	static ParameterTable get(String nom)
	{
		for (ParameterTable t : values())
		{
			// Matching ignores case, so "date-time" gives DATE_TIME, and an unknown name gives
			// null.
			if (t.nom.equalsIgnoreCase(nom))
			{
				return t;
			}
		}
		return null;
	}
}
