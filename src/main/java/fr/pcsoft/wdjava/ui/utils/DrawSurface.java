/*
 * A mutable rectangle of four edges. Width and height are always derived as right minus left and
 * bottom minus top, so they go negative if the edges cross; nothing here prevents that. setOrigin
 * and setSize move edges relative to one another, while the plain setters move a single edge.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * A rectangle of a drawing, in pixels, that the layout of a chart shrinks and moves.
 */
public class DrawSurface implements Cloneable
{
	private int m_gauche;
	private int m_haut;
	private int m_droite;
	private int m_bas;

	public DrawSurface(int gauche, int haut, int droite, int bas)
	{
		setBounds(gauche, haut, droite, bas);
	}

	public void setBounds(int gauche, int haut, int droite, int bas)
	{
		m_gauche = gauche;
		m_haut = haut;
		m_droite = droite;
		m_bas = bas;
	}

	public int getLeft()
	{
		return m_gauche;
	}

	public int getTop()
	{
		return m_haut;
	}

	public int getRight()
	{
		return m_droite;
	}

	public int getBottom()
	{
		return m_bas;
	}

	public int getWidth()
	{
		return m_droite - m_gauche;
	}

	public int getHeight()
	{
		return m_bas - m_haut;
	}

	public void setLeft(int gauche)
	{
		m_gauche = gauche;
	}

	public void setTop(int haut)
	{
		m_haut = haut;
	}

	public void setRight(int droite)
	{
		m_droite = droite;
	}

	public void setBottom(int bas)
	{
		m_bas = bas;
	}

	/**
	 * Moves the top-left corner; the size stays when garderTaille, otherwise the other corner
	 * stays.
	 */
	public void setOrigin(int gauche, int haut, boolean garderTaille)
	{
		if (garderTaille)
		{
			// Shifting the far edges by the same delta keeps the size. For (10,10,110,60),
			// setOrigin(20,30,true) gives (20,30,120,80); with false the result is (20,30,110,60),
			// so the width drops to 90.
			m_droite += gauche - m_gauche;
			m_bas += haut - m_haut;
		}
		m_gauche = gauche;
		m_haut = haut;
	}

	/**
	 * A new size from the top-left corner.
	 */
	public void setSize(int largeur, int hauteur)
	{
		m_droite = m_gauche + largeur;
		m_bas = m_haut + hauteur;
	}

	public boolean contains(int x, int y)
	{
		// Inclusive on every edge, so a point on the right or bottom edge counts as inside.
		return x >= m_gauche && x <= m_droite && y >= m_haut && y <= m_bas;
	}

	@Override
	public DrawSurface clone()
	{
		// A separate object, so later changes to the clone do not affect this one.
		return new DrawSurface(m_gauche, m_haut, m_droite, m_bas);
	}
}
