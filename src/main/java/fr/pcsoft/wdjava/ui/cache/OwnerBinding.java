package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

/**
 * Récepteur de notifications transmises au cache propriétaire.
 */
class OwnerBinding extends ApplicationListener
{
	final KeyedCache owner;
	OwnerBinding(KeyedCache cache)
	{
		super();
		owner = cache;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onShutdown()
	{
		if (owner.cache != null)
		{
			owner.cache.clear();
		}
	}
}
