/*
 * Runnable that invokes a WDCallback with two arguments: the state code as a WDEntier4 and the
 * message as a WDChaine. BiometricAuth posts it to a handler, so the callback runs on that
 * handler's thread.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

final class CallbackTask implements Runnable
{
	final WDCallback	callback;
	final int	nState;
	final String strMessage;

	CallbackTask(final WDCallback cb, final int etat,
			final String message)
	{
		this.callback = cb;
		this.nState = etat;
		this.strMessage = message;
	}

	@Override
	public void run()
	{
		callback.execute((new WDObjet[] { new WDEntier4(nState),
				new WDChaine(strMessage) }));
	}
}
