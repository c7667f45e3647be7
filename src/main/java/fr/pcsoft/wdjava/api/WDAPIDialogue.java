/*
 * Shows WL error messages as Android alert dialogs built on the current context from AppContext.
 * The dialog is built and shown on the main thread, run directly when already there and otherwise
 * posted through a main-looper Handler, since Android views may only be touched from that thread.
 */
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * WL dialog functions: Erreur shows an error dialog with an OK button.
 */
public class WDAPIDialogue
{
	public static void erreur(String message)
	{
		erreur(message, new String[0]);
	}

	/**
	 * Shows an error: the message, then each further message on its own line.
	 */
	public static void erreur(String message, String[] suite)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String ligne : suite)
		{
			texte.append('\n').append(ligne);
		}
		Context context = AppContext.getInstance().getCurrentContext();
		Runnable affiche = () -> new AlertDialog.Builder(context)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setMessage(texte.toString())
			.setPositiveButton(android.R.string.ok, null)
			.show();
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			affiche.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(affiche);
		}
	}
}
