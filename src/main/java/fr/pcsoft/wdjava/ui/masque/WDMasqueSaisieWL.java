/*
 * Holds the mask as text. setValeur stores the given object's string form and getString returns
 * it; it is empty until set.
 */
package fr.pcsoft.wdjava.ui.masque;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An input mask written by a WL procedure of the project: the procedure gets it by reference and
 * gives it its text.
 */
public class WDMasqueSaisieWL extends WDObjet
{
	private String m_strMasque = "";

	@Override
	public String getString()
	{
		return m_strMasque;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strMasque = valeur.getString();
	}
}
