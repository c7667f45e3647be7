package fr.pcsoft.wdjava.core.application;

/**
 * Told when the application ends (see {@link AppContext#addListener(ApplicationListener)}).
 */
public abstract class ApplicationListener
{
	/**
	 * The application ends: release what is held.
	 */
	public abstract void onShutdown();
}
