/*
 * Linearly blends each ARGB channel between the two stored colours that bracket a clamped
 * percentage.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.graphics.Color;

/**
 * Colours spread evenly from 0 to 100 %: the colour at a percentage blends its two neighbours.
 */
class ColorScale
{
	private final int[] m_couleurs;

	ColorScale(int[] couleurs)
	{
		m_couleurs = couleurs;
	}

	int getColor(int pourcentage)
	{
		if (m_couleurs.length == 1)
		{
			return m_couleurs[0];
		}
		// Maps 0..100 onto 0..n-1: with three colours, 75 gives position 1.5, so i is 1 and t is
		// 0.5.
		float position = Math.max(0, Math.min(100, pourcentage)) / 100f * (m_couleurs.length - 1);
		// Clamping i keeps i+1 in range at 100, where t becomes 1.
		int i = Math.min((int) position, m_couleurs.length - 2);
		float t = position - i;
		int a = m_couleurs[i];
		int b = m_couleurs[i + 1];
		return Color.argb(Math.round(Color.alpha(a) + (Color.alpha(b) - Color.alpha(a)) * t), Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t), Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t), Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
	}
}
