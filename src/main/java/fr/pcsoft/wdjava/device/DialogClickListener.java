/*
 * Handles fingerprint dialog buttons. The negative button cancels the dialog, which hands off to
 * any attached cancel listener. The neutral button reports state 3 with an empty message and
 * cancels the helper. Other buttons are ignored.
 */
package fr.pcsoft.wdjava.device;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener
{
	final FingerprintHelper	fingerPrintHelper;

	DialogClickListener(final FingerprintHelper fingerPrintHelper)
	{
		this.fingerPrintHelper = fingerPrintHelper;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		switch (which)
		{
			case DialogInterface.BUTTON_NEGATIVE :
			{
				dialog.cancel();
				break;
			}

			case DialogInterface.BUTTON_NEUTRAL :
			{
				fingerPrintHelper.notifyResult(3, "");
				fingerPrintHelper.cancel();
				break;
			}
		}
	}
}
