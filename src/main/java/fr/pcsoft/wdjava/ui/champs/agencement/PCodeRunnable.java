package fr.pcsoft.wdjava.ui.champs.agencement;

import fr.pcsoft.wdjava.ui.champs.Champ;

class PCodeRunnable implements Runnable
{
	final AgencementManager this$0;

	@Override
	public void run()
	{
		// Appel du PCode 264 du contrôle hôte
		((Champ) this$0.listener).appelPCode(264);
	}

	PCodeRunnable(AgencementManager agencementmanager)
	{
		this$0 = agencementmanager;
	}
}
