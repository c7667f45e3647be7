/*
 * Runnable that puts the focus on the stored field and then clears the error's control. If
 * prendreFocus throws, clearControl is not reached and the error keeps its control.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.ui.UIComponent;

/**
 * Gives the focus back to the field of a focus error once the code that runs has ended.
 */
class FocusTask implements Runnable
{
	private final FocusError m_erreur;
	private final UIComponent m_champ;

	FocusTask(FocusError erreur, UIComponent champ)
	{
		m_erreur = erreur;
		m_champ = champ;
	}

	@Override
	public void run()
	{
		m_champ.prendreFocus();
		m_erreur.clearControl();
	}
}
