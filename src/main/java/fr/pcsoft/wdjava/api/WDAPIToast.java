/*
 * Builds and shows a toast on the main thread, or posts it there when called from another thread.
 * The one-argument form shows a short toast at the bottom centre.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * WL toast functions: ToastAffiche shows an Android toast.
 */
public class WDAPIToast
{
	/**
	 * Duration codes as WL passes them; any value other than 1 means short.
	 */
	public static final int DUREE_COURTE = 0;
	public static final int DUREE_LONGUE = 1;

	public static void toastAffiche(WDObjet message)
	{
		// The placement arguments 2 and 1 mean bottom and centre.
		toastAffiche(message.getString(), DUREE_COURTE, 2, 1);
	}

	/**
	 * Shows a toast: duration (0 short, 1 long), vertical place (0 top, 1 middle, 2 bottom),
	 * horizontal place (0 left, 1 centre, 2 right).
	 */
	public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal)
	{
		// Taken on the calling thread before a possible post, so the toast uses the context that
		// is current at call time.
		Context context = AppContext.getInstance().getCurrentContext();
		Runnable affiche = () ->
		{
			Toast toast = Toast.makeText(context, message, duree == DUREE_LONGUE ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
			// Codes out of range fall to a default. Vertical codes other than 0 and 1 mean bottom;
			// horizontal codes other than 0 and 2 mean centre.
			int v = cadrageVertical == 0 ? Gravity.TOP : cadrageVertical == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
			int h = cadrageHorizontal == 0 ? Gravity.LEFT : cadrageHorizontal == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
			toast.setGravity(v | h, 0, 0);
			toast.show();
		};
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			affiche.run();
		}
		else
		{
			// From a background thread the call returns at once, and the toast appears later on
			// the main thread.
			new Handler(Looper.getMainLooper()).post(affiche);
		}
	}
}
