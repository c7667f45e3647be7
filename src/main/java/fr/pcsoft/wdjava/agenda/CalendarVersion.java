/*
 * Parses the version text of an iCalendar file and holds the two versions this code knows, each
 * with its version string.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * The version of an iCalendar text (1.0 is the older vCalendar form).
 */
enum CalendarVersion
{
	V1_0("1.0"), V2_0("2.0");

	private final String version;

	CalendarVersion(String version)
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	/**
	 * The version written so, or null.
	 */
	public static CalendarVersion get(String texte)
	{
		for (CalendarVersion v : values())
		{
			// The text is trimmed before the comparison, so " 2.0 " gives V2_0, and a version
			// other than 1.0 or 2.0 gives null.
			if (v.version.equals(texte.trim()))
			{
				return v;
			}
		}
		return null;
	}
}
