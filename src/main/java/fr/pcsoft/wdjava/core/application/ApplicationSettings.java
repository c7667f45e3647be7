/*
 * Reads boolean settings from JVM system properties keyed "SECTION.key" and returns the default
 * when the property is absent.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Application settings read from the system properties named "section.key" (e.g. -DDEBUG.key=true).
 */
public final class ApplicationSettings
{
	private ApplicationSettings()
	{
	}

	public static boolean getBoolean(SettingSection section, String key, boolean defaut)
	{
		String valeur = System.getProperty(section.name() + "." + key);
		// A present value other than "true", with case ignored, gives false rather than the
		// default.
		return valeur == null ? defaut : Boolean.parseBoolean(valeur);
	}
}
