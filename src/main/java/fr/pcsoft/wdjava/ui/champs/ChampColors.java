/*
 * Holds the colours set on a field, one ColorProvider per integer role, in a SparseArray.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.util.SparseArray;

import fr.pcsoft.wdjava.ui.color.ColorProvider;

/**
 * The colours a field was given, by role (2: background).
 */
public class ChampColors
{
	public static final int FOND = 2;

	/**
	 * Setting a role again replaces its colour. Setting it to null makes getColor return null, the
	 * same as a role that was never set.
	 */
	private final SparseArray<ColorProvider> m_couleurs = new SparseArray<>();

	/**
	 * The colour of that role, or null when the field has none.
	 */
	public ColorProvider getColor(int role)
	{
		return m_couleurs.get(role);
	}

	public void setColor(int role, ColorProvider couleur)
	{
		m_couleurs.put(role, couleur);
	}
}
