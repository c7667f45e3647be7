/*
 * Posted by AgencementManager after a layout selection changes, it runs PCode 264 on the host
 * control, which must be a Champ.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import fr.pcsoft.wdjava.ui.champs.Champ;

class PCodeRunnable implements Runnable
{
	final AgencementManager manager;

	@Override
	public void run()
	{
		// Appel du PCode 264 du contrôle hôte
		((Champ) manager.listener).appelPCode(264);
	}

	PCodeRunnable(AgencementManager agencementmanager)
	{
		manager = agencementmanager;
	}
}
