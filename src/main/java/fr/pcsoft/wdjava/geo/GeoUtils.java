/*
 * Static helpers only, never instantiated; the language is read from AppContext on every call, so
 * a change of application language reaches the next request.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Helpers of the location functions.
 */
public final class GeoUtils
{
	private GeoUtils()
	{
	}

	/**
	 * The language a location request asks its answer in: the application's, as a language tag
	 * ("fr-FR").
	 */
	public static String getRequestParameter()
	{
		return AppContext.getInstance().getLanguage().toLanguageTag();
	}
}
