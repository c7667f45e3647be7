/*
 * Shows an androidx BiometricPrompt on the current activity and reports the outcome to a single
 * pending WDCallback. authenticate2 rejects a new request while pendingCallback is set and reports
 * STATE_CANCELLED to the new caller instead. notifyResult posts a CallbackTask carrying the state
 * code and message to the ThreadUtils handler. The prompt reports to a BiometricAuthCallback, and
 * pendingCallback is package-visible.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.thread.ThreadUtils;

public class BiometricAuth
{
	/**
	 * State codes passed as the first callback argument.
	 */
	private static final int STATE_SUCCESS = 0;
	private static final int STATE_CANCELLED = 1;
	private static final int STATE_FAILED = 2;
	private static final int STATE_NEGATIVE = 3;

	private static final String[] messages = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	static WDCallback pendingCallback = null;


	/**
	 * Reads pendingCallback once into a local so that the test and the post see the same value.
	 * Does nothing when no request is pending, and does not clear the slot.
	 */
	static void notifyResult(int state, String msgError)
	{
		final WDCallback callback = pendingCallback;
		if (callback != null)
		{
			ThreadUtils.getHandler().post(new CallbackTask(callback, state, msgError));
		}
	}

	/**
	 * Synchronized so two callers cannot both find pendingCallback null and install competing
	 * requests.
	 */
	public synchronized static void authenticate2(WDContext callback, String strDesc, String strNegatifButton)
	{
		if (pendingCallback != null)
		{
			ThreadUtils.getHandler().post(new CallbackTask(WDCallback.fromContext(callback, -1, true), STATE_CANCELLED, MessageBundles.getFormattedMessage(messages[0], new String[0])));
			return;
		}

		pendingCallback = WDCallback.fromContext(callback, -1, true);

		final Activity activity = AppContext.getInstance().getActiviteCourante();

		DebugLog.assertInstanceOf(activity, AppCompatActivity.class, messages[1]);
		// When the current activity is not an AppCompatActivity, including when it is null, the
		// request is reported as cancelled and the slot is freed. notifyResult reads
		// pendingCallback, so it must run before the slot is set to null.
		if (!(activity instanceof AppCompatActivity))
		{
			notifyResult(STATE_CANCELLED, MessageBundles.getFormattedMessage(messages[2], new String[0]));
			pendingCallback = null;
			return;
		}

		final AppContext app = AppContext.getInstance();

		String strTitre = app.getAppTitle();
		// Falls back to the application name when no title is defined.
		if (strTitre == null)
		{
			strTitre = app.getAppName();
		}

		BiometricAuthCallback biometricCallback = new BiometricAuthCallback();
		// The main executor runs the prompt's callbacks on the UI thread.
		BiometricPrompt biometricPrompt = new BiometricPrompt((AppCompatActivity) activity,
				ContextCompat.getMainExecutor(activity), biometricCallback);

		BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
				.setTitle(strTitre)
				.setSubtitle(strDesc)
				.setNegativeButtonText(strNegatifButton)
				.build();

		biometricPrompt.authenticate(promptInfo);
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
					key = 23;
					break;
				case 1 :
					key = 26;
					break;
				case 2 :
					key = 49;
					break;
				case 3 :
					key = 110;
					break;
				default :
					key = 44;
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
			chars[0] ^= 44;
		}
		return chars;
	}
}
