/*
 * Handles cancellation of a fingerprint dialog by reporting state 1 and a localized message to its
 * FingerprintHelper, then cancelling that helper.
 */
package fr.pcsoft.wdjava.device;

import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.resource.MessageBundles;

class DialogCancelListener implements DialogInterface.OnCancelListener
{
	/**
	 * Message key, resolved through MessageBundles when the dialog is cancelled.
	 */
	private static final String logTag = decode(toChars(""));
	final FingerprintHelper	fingerPrintHelper;

	@Override
	public void onCancel(final DialogInterface dialog)
	{
		// The result is reported before cancel() is called on the helper.
		fingerPrintHelper.notifyResult(1, MessageBundles.getFormattedMessage(logTag, new String[0]));
		fingerPrintHelper.cancel();
	}

	DialogCancelListener(final FingerprintHelper fingerPrintHelper)
	{
		this.fingerPrintHelper = fingerPrintHelper;
	}

	// Decodes a string stored in scrambled form
	private static String decode(final char[] chars)
	{
		for (int index = 0; index < chars.length; index++)
		{
			final int key;
			switch (index % 5)
			{
				case 0 :
					key = 89;
					break;
				case 1 :
					key = 48;
					break;
				case 2 :
					key = 76;
					break;
				case 3 :
					key = 31;
					break;
				default :
					key = 93;
					break;
			}
			chars[index] ^= key;
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String text)
	{
		final char[] chars = text.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 93;
		}
		return chars;
	}
}
