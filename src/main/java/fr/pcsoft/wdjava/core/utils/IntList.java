/*
 * Array-backed list of ints that doubles its array when full.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

/**
 * A growing list of ints (no boxing).
 */
public class IntList
{
	private int[] m_tab;
	private int m_nTaille = 0;

	public IntList(int capacite)
	{
		// At least 1, so doubling a full array always makes room.
		m_tab = new int[Math.max(capacite, 1)];
	}

	public void add(int valeur)
	{
		if (m_nTaille == m_tab.length)
		{
			m_tab = Arrays.copyOf(m_tab, m_nTaille * 2);
		}
		m_tab[m_nTaille++] = valeur;
	}

	public int get(int indice)
	{
		// Checked against the count, not the array length, so slots past the size are never read.
		if (indice < 0 || indice >= m_nTaille)
		{
			throw new IndexOutOfBoundsException(String.valueOf(indice));
		}
		return m_tab[indice];
	}

	public int size()
	{
		return m_nTaille;
	}
}
