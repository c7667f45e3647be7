package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

/**
 * Access to the contexts of the running application: one object per kind of context (the matrices
 * of the math functions, …), made on first use.
 */
public final class WDAppelContexte
{
	private static final Map<Class<?>, Object> ms_contextes = new HashMap<>();

	private WDAppelContexte()
	{
	}

	/**
	 * The application's context of this kind.
	 */
	public static synchronized <T> T getContext(Class<T> classe)
	{
		Object contexte = ms_contextes.get(classe);
		if (contexte == null)
		{
			try
			{
				contexte = classe.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			ms_contextes.put(classe, contexte);
		}
		return classe.cast(contexte);
	}
}
