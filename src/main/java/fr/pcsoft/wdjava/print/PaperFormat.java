/*
 * Paper sizes in millimetres, portrait: A4 gives 210 from getWith and 297 from getHeight.
 */
package fr.pcsoft.wdjava.print;

/**
 * Paper sizes, in millimetres (portrait).
 */
public enum PaperFormat
{
	A4(210, 297);

	private final double m_dLargeur;
	private final double m_dHauteur;

	PaperFormat(double largeur, double hauteur)
	{
		m_dLargeur = largeur;
		m_dHauteur = hauteur;
	}

	public double getWith()
	{
		return m_dLargeur;
	}

	public double getHeight()
	{
		return m_dHauteur;
	}
}
