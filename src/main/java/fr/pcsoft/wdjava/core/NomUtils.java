/*
 * Static quoting of SQL identifiers, with no state.
 */
package fr.pcsoft.wdjava.core;

/**
 * Writes names for SQL: an identifier in double quotes (inner quotes doubled), after its
 * qualifier when one is given.
 */
public final class NomUtils
{
	private NomUtils()
	{
	}

	public static String formaterNom(String nom, String qualificatif)
	{
		String cite = "\"" + nom.replace("\"", "\"\"") + "\"";
		// The qualifier is quoted the same way: name a"b in qualifier s gives "s"."a""b".
		return qualificatif != null ? formaterNom(qualificatif, null) + "." + cite : cite;
	}
}
