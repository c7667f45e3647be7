/*
 * Runs one fingerprint authentication at a time with FingerprintManager and shows an AlertDialog
 * while the sensor listens. The outcome goes to a stored WDCallback through a DialogResultTask
 * posted on the ThreadUtils handler. authenticate stores the callback, builds the dialog, creates
 * the CancellationSignal and starts the scan. The framework callbacks then notify a result code
 * and call reset, which clears the callback, signal, failure count and dialog. A non-null
 * cancelSignal marks a scan in progress, so another authenticate call is ignored until reset has
 * run.
 */
package fr.pcsoft.wdjava.device;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.parsing.SvgDocument;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

@SuppressWarnings("deprecation")
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback
{
	private static final String iconPrefix;
	private static final String[] stringTable;
	static
	{
		iconPrefix = decryptString(toCharArrayForDecode(""));
		String[] strings = new String[9];
		strings[0] = decryptString(toCharArrayForDecode(""));
		strings[1] = decryptString(toCharArrayForDecode(""));
		strings[2] = decryptString(toCharArrayForDecode(""));
		strings[3] = decryptString(toCharArrayForDecode(""));
		strings[4] = decryptString(toCharArrayForDecode(""));
		strings[5] = decryptString(toCharArrayForDecode(""));
		strings[6] = decryptString(toCharArrayForDecode(""));
		strings[7] = decryptString(toCharArrayForDecode(""));
		strings[8] = decryptString(toCharArrayForDecode(""));
		stringTable = strings;
	}
	/**
	 * Result codes handed to DialogResultTask along with the callback and message.
	 */
	private static final int RESULT_SUCCESS          = 0;
	private static final int RESULT_ERROR            = 1;
	private static final int RESULT_UNAVAILABLE      = 2;
	private static final int RESULT_CANCELED         = 3;

	/**
	 * Created lazily by getInstance, which is not synchronized.
	 */
	private static FingerprintHelper instance          = null;

	private WDCallback         callback                     = null;
	private CancellationSignal cancelSignal                 = null;
	private AlertDialog        dialog                       = null;
	private int                failedAttempts               = 0;
	private FingerprintManager fingerprintManager;

	private FingerprintHelper()
	{
		// Can be null when the service is unavailable; authenticate checks for this before
		// scanning.
		fingerprintManager = (FingerprintManager) AppContext.getInstance().getSystemService(stringTable[0x01]);
	}

	/**
	 * Ignored while a scan is in progress. The callback is replaced before the availability
	 * checks, so an early return still leaves the new callback stored.
	 */
	public final synchronized void authenticate(final WDContext contexte, final String message,
			final String pMsgCancel)
	{
		// Une authentification est déjà en cours
		if (cancelSignal != null)
			return;

		// Archivage du lancement de la procédure asynchrone
		callback = WDCallback.fromContext(contexte, -1, true);

		// Missing manager, missing hardware or no enrolled fingerprint reports RESULT_UNAVAILABLE.
		// No signal is created, so a later call can try again.
		if (fingerprintManager == null || fingerprintManager.isHardwareDetected() == false
				|| fingerprintManager.hasEnrolledFingerprints() == false)
		{
			notifyResult(RESULT_UNAVAILABLE, "");
			return;
		}

		AppContext app = AppContext.getInstance();

		app.getCurrentContext();
		Activity activity = AppContext.getInstance().getActiviteCourante();

		DebugLog.assertNotNull(activity, stringTable[0x06]);

		// Without an activity the method returns without notifying the callback.
		if (activity == null)
			return;

		// Création de la fenetre
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(true);
		builder.setOnCancelListener(new DialogCancelListener(this));
		String title = app.getAppTitle();
		if (title == null)
			title = app.getAppName();
		builder.setTitle(title);

		String iconPath = iconPrefix;
		WDFenetre f = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();

		// Picks the icon variant from whether the current window uses a dark template.
		if (f != null && f.isGabaritSombre())
			iconPath += stringTable[0x02];
		else
			iconPath += stringTable[0x03];

		// Chargement et affectation de l'icône si possible
		int iconId = app.getResources()
				.getIdentifier(iconPath, stringTable[0x05], app.getPackageName());
		// getIdentifier returns 0 when no such resource exists; the dialog then shows only the
		// text, with no image.
		if (iconId > 0)
		{
			// Renders the icon as a square bitmap 72 dp wide, converted to pixels.
			int size = DisplayUtils.dpToPixel(72f, 2);
			Bitmap bitmap = SvgDocument.renderResourceBitmap(iconId, size, size);
			if (bitmap != null)
			{
				ImageView imageView = new ImageView(activity);
				imageView.setImageBitmap(bitmap);
				builder.setView(imageView);
			}
		}
		
		builder.setMessage(message);
		DialogClickListener listener = new DialogClickListener(this);
		// The negative and neutral buttons share one click listener.
		builder.setNegativeButton(MessageBundles.getFormattedSecondaryMessage(stringTable[0x04], new String[0]) ,
				listener);
		builder.setNeutralButton(pMsgCancel, listener);

		// Création et affichage du dialogue
		dialog = builder.create();

		// Création du singal d'arrêt
		cancelSignal = new CancellationSignal();
		// Demande d'authentification
		fingerprintManager.authenticate(null, cancelSignal, 0, this, null);
		// The scan starts before the dialog appears. The neutral button is hidden only after show,
		// because AlertDialog creates its buttons when it is shown.
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		neutralButton.setVisibility(View.GONE);		
	}

	/**
	 * After reset the callback is null, so an error the framework reports for this cancellation
	 * notifies nothing.
	 */
	final void cancel()
	{
		if (cancelSignal != null)
			cancelSignal.cancel();
		reset();
	}

	/**
	 * Returns the helper to its idle state so the next authenticate call is accepted.
	 */
	private final void reset()
	{
		callback = null;
		cancelSignal = null;
		failedAttempts = 0;
		if (dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString)
	{
		super.onAuthenticationError(errorCode, errString);
		// Joins a formatted message, a separator entry and the system's error text into the
		// message sent to the callback.
		notifyResult(RESULT_ERROR, MessageBundles.getFormattedMessage(stringTable[0x07], new String[0]) + stringTable[0x08] +
				errString);
		reset();
	}

	@Override
	public void onAuthenticationFailed()
	{
		super.onAuthenticationFailed();
		// A failed match does not end the scan. Only the first failure changes the title, and it
		// shows the neutral button only when a non-empty cancel label was given.
		failedAttempts++;
		if (failedAttempts == 1)
		{
			dialog.setTitle(MessageBundles.getFormattedSecondaryMessage(stringTable[0x00], new String[0]));
			Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			if (neutralButton != null
					&& !StringUtils.isEmpty(neutralButton.getText().toString()))
			{
				neutralButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
	{
		super.onAuthenticationSucceeded(result);
		notifyResult(RESULT_SUCCESS, "");
		reset();
	}

	/**
	 * Does nothing once reset has cleared the callback. Otherwise the result is delivered later on
	 * the handler thread, not inside this call.
	 */
	final void notifyResult(int res, String message)
	{
		if (callback != null)
			ThreadUtils.getHandler()
					.post(new DialogResultTask(this, callback, res, message));
	}

	public static final FingerprintHelper getInstance()
	{
		if (instance == null)
		{
			instance = new FingerprintHelper();
		}
		return instance;
	}

	/**
	 * XORs each character with one of five fixed keys, chosen by the index modulo 5, then interns
	 * the result.
	 */
	private static String decryptString(char[] chars) {
		for (int i = 0, length = chars.length; length > i; i++) {
			int key;
			switch (i % 5) {
				case 0: key = 11; break;
				case 1: key = 124; break;
				case 2: key = 14; break;
				case 3: key = 47; break;
				default: key = 23; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	/**
	 * A one-character input gets an extra XOR before decryptString processes it.
	 */
	private static char[] toCharArrayForDecode(String str) {
		char[] out = str.toCharArray();
		if (out.length == 1) {
			out[0] = (char) (out[0] ^ 0x17);
		}
		return out;
	}

}
