/*
 * Static entry points that push a function context onto the calling thread's function stack
 * through WDContexte.entrerFonction. The caller owns the returned context and must call release on
 * it, on the same thread, when the function ends.
 */
package fr.pcsoft.wdjava.core.context;

/**
 * Opens the context of a runtime WL function, named by the function; the function releases it
 * when it returns.
 */
public final class ContextManager
{
	private ContextManager()
	{
	}

	public static WDContexte enterContext(String fonction)
	{
		return WDContexte.entrerFonction(fonction);
	}

	/**
	 * As enterContext; the flags that the callers give (the kind of function) change nothing here.
	 */
	public static WDContexte enterContextWithFlags(String fonction, int flags)
	{
		return WDContexte.entrerFonction(fonction);
	}
}
