/*
 * Routes WL errors two ways. Raise variants always end in a thrown WDErreurExecution. Report and
 * signal variants format their text, log it as a warning, and store it in WDAppelContexte's single
 * error slot, where hasError or getNonFatalError reads it. handleError and the context-taking
 * reportError prefix the text with the name of this thread's innermost running runtime function.
 */
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.error.BaseError;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Errors of WL functions: a fatal error stops the WL code (it is thrown as a
 * {@link WDErreurExecution}), a non-fatal one is logged and the code goes on.
 */
public final class WDErreurManager
{
	private static final String TAG = "WDErreur";

	private WDErreurManager()
	{
	}

	/**
	 * Raises a fatal error.
	 */
	public static void raiseError(String message)
	{
		// Never returns normally, so code after a call to it in the same path does not run.
		throw new WDErreurExecution(message);
	}

	public static void declencherErreur(String message)
	{
		raiseError(message);
	}

	/**
	 * Signals a non-fatal error: the function fails and the WL code goes on.
	 */
	public static void signalError(String message)
	{
		Log.w(TAG, message);
		// The code travels inside the message text. The stored WDErreurNonFatale gets no separate
		// code.
		WDAppelContexte.getContexte().setNonFatalError(new WDErreurNonFatale(message));
	}

	/**
	 * Reports an error that does not stop the code (as signalError).
	 */
	public static void reportError(String message)
	{
		signalError(message);
	}

	/**
	 * Raises a fatal error with a code and its message lines.
	 */
	public static void raiseError(int code, String[] messages)
	{
		// Example: code 12 with lines "a" and "b" gives the message "#12 a\nb".
		throw new WDErreurExecution("#" + code + " " + String.join("\n", messages));
	}

	/**
	 * Reports an error with the message lines that explain it.
	 */
	public static void reportError(String message, String[] details)
	{
		reportError(message + "\n" + String.join("\n", details));
	}

	/**
	 * A runtime function failed on that error: it is signalled, named by the function that runs,
	 * and the function returns its failure value.
	 */
	public static void handleError(BaseError erreur)
	{
		String details = erreur.getDetails();
		// Empty details add nothing. Example: message "Bad value", details "x", code 5 inside
		// function "fSum" signals "fSum : #5 Bad value\nx".
		reportError(WDContexte.getFonctionEnCours(), erreur.getMessage() + (details.isEmpty() ? "" : "\n" + details), erreur.getErrorCode());
	}

	/**
	 * Signals a non-fatal error of the function of that context (the one that runs), with its code.
	 */
	public static void reportError(WDContexte contexte, String message, int code)
	{
		reportError(WDContexte.getFonctionEnCours(), message, code);
	}

	private static void reportError(String fonction, String message, int code)
	{
		// The "name : " prefix is dropped when no function runs, and the "#code " part when the
		// code is 0. So ("", "oops", 0) signals just "oops".
		signalError((fonction.isEmpty() ? "" : fonction + " : ") + (code != 0 ? "#" + code + " " : "") + message);
	}

	/**
	 * Signals a non-fatal error made of several message lines.
	 */
	public static void signalErrors(String[] messages)
	{
		signalError(String.join("\n", messages));
	}

	/**
	 * Raises a fatal error from a runtime error, with its code when it has one.
	 */
	public static void handleException(fr.pcsoft.wdjava.core.error.CodedError erreur)
	{
		// The message is "#code message" when the code is nonzero, else the bare message. The
		// runtime error is passed along to the thrown exception.
		throw new WDErreurExecution(erreur.getErrorCode() != 0 ? "#" + erreur.getErrorCode() + " " + erreur.getMessage() : erreur.getMessage(), erreur);
	}
}
