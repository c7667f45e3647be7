/*
 * Gives static access to the runtime's message texts; the lookup and the insertion of parameters
 * are done by MessageBundles.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.resource.MessageBundles;

/**
 * The runtime's error messages, read from its message bundles with their parameters put in.
 */
public final class JavaMessages
{
	/**
	 * Private, so the class is never instantiated.
	 */
	private JavaMessages()
	{
	}

	public static String getMessage(String cle, String... parametres)
	{
		return MessageBundles.getMessage(cle, parametres);
	}
}
