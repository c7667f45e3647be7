/*
 * A clickable span for a link in rich text. A click posts a CallbackRunnable built on this span to
 * the main looper, so the rest happens on the UI thread whatever thread delivered the click. The
 * static accessors and execute, which hands the single parameter to the UI-thread procedure
 * executor under the stored procedure name, are there for that runnable to use.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;

/**
 * A link of rich text: a click runs the WL procedure it names, with the link's value as
 * parameter.
 */
public class TextCallback extends ClickableSpan
{
	/**
	 * May be null or empty; getProcedure then reports that the link names no procedure.
	 */
	private final String m_procedure;
	private final String m_valeur;

	public TextCallback(String procedure, String valeur)
	{
		m_procedure = procedure;
		m_valeur = valeur;
	}

	@Override
	public void onClick(View vue)
	{
		// Posting rather than calling directly defers the procedure until the current event has
		// finished.
		new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this));
	}

	/**
	 * The procedure to run (the link itself), or null when it names none.
	 */
	static TextCallback getProcedure(TextCallback lien)
	{
		// A null name and an empty name are treated the same, and both give null.
		return lien.m_procedure == null || lien.m_procedure.isEmpty() ? null : lien;
	}

	/**
	 * The value the link passes.
	 */
	static String getValeur(TextCallback lien)
	{
		return lien.m_valeur;
	}

	/**
	 * A link procedure takes one parameter: the link's value.
	 */
	int getParameterCount()
	{
		return 1;
	}

	void execute(WDObjet[] parametres)
	{
		// Only the first element of parametres is passed, so the array must hold at least one
		// value; getParameterCount tells callers to build it that way.
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN(m_procedure, 0, 0, 0, 1, parametres[0]);
	}
}
