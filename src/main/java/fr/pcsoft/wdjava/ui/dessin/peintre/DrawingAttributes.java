/*
 * Colour and font are fixed at construction, while pen and brush start null. The pen is only set
 * through setPen, which asks a Painter to build it, so the pen a drawing call uses is one that
 * painter created.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

import fr.pcsoft.wdjava.ui.font.FontInfo;

/**
 * What a drawing call draws with: colour, font, pen and brush.
 */
public class DrawingAttributes
{
	private final int m_nCouleur;
	private final FontInfo m_police;
	private Pen m_pen;
	private Brush m_brush;

	public DrawingAttributes(int couleur, FontInfo police)
	{
		m_nCouleur = couleur;
		m_police = police;
	}

	public int getColor()
	{
		return m_nCouleur;
	}

	public FontInfo getFont()
	{
		return m_police;
	}

	public Pen getPen()
	{
		return m_pen;
	}

	public Brush getBrush()
	{
		return m_brush;
	}

	/**
	 * Takes a pen the painter makes with these settings.
	 */
	public void setPen(double epaisseur, CapStyle extremites, DashStyle trait, JoinStyle jointures, float onglet, Painter peintre)
	{
		m_pen = peintre.createPen(epaisseur, trait, extremites, jointures, onglet);
	}
}
