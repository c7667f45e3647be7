/*
 * Runnable that calls a WDCallback with a WDEntier4 state code and a WDChaine message. It is built
 * together with the FingerprintHelper on whose behalf it reports.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class DialogResultTask implements Runnable
{
	final WDCallback	callback;
	final int	nState;
	final String strMessage;
	final FingerprintHelper fingerPrintHelper;

	@Override
	public void run()
	{
		callback.execute((new WDObjet[] { new WDEntier4(nState),
				new WDChaine(strMessage) }));
	}

	DialogResultTask(final FingerprintHelper fingerPrintHelper,
			final WDCallback callback, final int etat, final String message)
	{
		this.fingerPrintHelper = fingerPrintHelper;
		this.callback = callback;
		this.nState = etat;
		this.strMessage = message;
	}
}
